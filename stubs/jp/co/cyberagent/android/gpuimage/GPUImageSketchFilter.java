// Stand-in for GPUImage's sketch filter (no OpenGL ES here): a marker, no pixel work.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSketchFilter extends GPUImageFilter {
}
