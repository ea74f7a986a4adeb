package app.model2;

/**
 * Position of an interference event on a floor plan; events built from device reports carry none.
 */
public class FloorPlanCoord {
}
