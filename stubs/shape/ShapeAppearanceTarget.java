// Stand-in for Material's Shapeable.
package shape;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearance model);
}
