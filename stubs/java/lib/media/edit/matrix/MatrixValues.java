package lib.media.edit.matrix;

/** Stand-in for the maker's image editor's matrix helper: the nine values of a 3x3 matrix, row by row. */
public class MatrixValues {
    private final float[] values;

    public MatrixValues(float[] values) {
        this.values = values.clone();
    }

    /** The inverse matrix, from the adjugate over the determinant. */
    public MatrixValues inverse() {
        float[] m = values;
        float[] adj = {
                m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        float det = m[0] * adj[0] + m[1] * adj[3] + m[2] * adj[6];
        for (int i = 0; i < adj.length; i++) {
            adj[i] /= det;
        }
        return new MatrixValues(adj);
    }

    public float[] getValues() {
        return values.clone();
    }
}
