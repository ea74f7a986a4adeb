// Stand-in for Lottie's ShapeModifierContent interface under its renamed name shapes.PathModifierContent.
package shapes;

public interface PathModifierContent extends Content {
}
