// Stand-in for the image-edit library com.xinlan.imageeditlibrary (not served by any reachable registry):
// a 3x3 matrix (row-major, as android.graphics.Matrix.getValues) with its inverse.
package com.xinlan.imageeditlibrary.editimage.utils;

public class Matrix3 {
    private final float[] v;

    public Matrix3(float[] values) {
        v = values.clone();
    }

    // Inverse through the adjugate divided by the determinant.
    public Matrix3 inverseMatrix() {
        float a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7], i = v[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        float k = 1f / det;
        return new Matrix3(new float[]{
                (e * i - f * h) * k, (c * h - b * i) * k, (b * f - c * e) * k,
                (f * g - d * i) * k, (a * i - c * g) * k, (c * d - a * f) * k,
                (d * h - e * g) * k, (b * g - a * h) * k, (a * e - b * d) * k});
    }

    public float[] getValues() {
        return v.clone();
    }
}
