// Stand-in for a library serial executor under the renamed name app.dispatch.t_2; its a_2 is the executor as a finished task sees it: a() = schedule the next queued task.
package app.dispatch;

public class t_2 {
    public interface a_2 {
        void a();
    }
}
