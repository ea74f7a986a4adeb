/*
 * Default layer settings: empty label and description, all-zero bounds, and both visible and
 * enabled set to true.
 */
package app.canvas;

public final class LayerConfig {
	public String label;
	public String description;
	public LayerData bounds;
	public boolean visible;
	public boolean enabled;

	public LayerConfig() {
		this.label = "";
		this.description = "";
		this.bounds = new LayerData(0);
		this.visible = true;
		this.enabled = true;
	}
}
