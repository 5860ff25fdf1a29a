package app.editor;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

// Snapshot of a drawn path together with its matrix and paint
public final class PathStroke {
    public final Path path;
    public final Matrix matrix;
    public final Paint paint;

    /**
     * Copies are taken so later edits to the live path, matrix or paint leave a recorded stroke
     * unchanged.
     */
    public PathStroke(Path path, Matrix matrix, Paint paint){
        this.path = new Path(path);
        this.matrix = new Matrix(matrix);
        this.paint = new Paint(paint);
    }
}
