// Stand-in for logback-core's Context as joran components receive it, under the renamed name app.component.ComponentConfig.
package app.component;

import logcore.LogContext;

public class ComponentConfig extends LogContext {
}
