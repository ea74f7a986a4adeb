// Stand-in for the component type a logback-style lifecycle delegates to, under the renamed name component.ComponentDelegate.
package component;

public interface ComponentDelegate {
}
