// Stand-in for GPUImage's Exclusion blend filter (no OpenGL ES here): keeps its second input, no pixel work.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExclusionBlendFilter extends GPUImageTwoInputFilter {
}
