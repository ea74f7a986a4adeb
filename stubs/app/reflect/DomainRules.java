// Stand-in for a joran component that logback-style interpretation keeps pending, under the renamed name app.reflect.DomainRules; callers only hold it.
package app.reflect;

public class DomainRules {
}
