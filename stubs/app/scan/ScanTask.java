// Stand-in for the task a logback-style component starts (app.service.ServiceStarter), under the renamed name app.scan.ScanTask: bornState is the starting context, start() marks it running.
package app.scan;

import component.ComponentDelegate;

public class ScanTask implements ComponentDelegate {
    public Object bornState;
    public Object currentState;
    public boolean running;

    public void start() {
        running = true;
    }
}
