// Stand-in for GPUImage's GPUImageFilter (GPUImage renders with OpenGL ES, which is not here):
// a filter is only a marker that GPUImageView keeps; it does no pixel work.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
