/*
 * An empty class with no fields or methods.
 */
package app.graph.animation;

import app.spectrum.AppUtils;

public class GraphBaseView {
}
