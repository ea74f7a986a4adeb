// Stand-in for a library type under its renamed name kf.b_2: app.iq.AdapterFrequencies only holds a
// null of it in its rule field and compares and hashes that field.
package kf;

public final class b_2 {
}
