// Stand-in for datatransport's WorkScheduler interface (its obfuscated name is not named by callers): a(context, attempt) = schedule.
package ta;

public interface WorkScheduler {
    void a(na.r_2 context, int attempt);
}
