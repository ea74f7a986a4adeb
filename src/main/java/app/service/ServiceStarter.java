/*
 * On start, creates a ScanTask with this component's context as its born state, no current state
 * and not running, starts it, and keeps it as the delegate.
 */
package app.service;

import app.lifecycle.StubComponent;

import app.model.Model;

import app.scan.ScanTask;

public final class ServiceStarter extends StubComponent<Model> {
    @Override
    public final void start() {
        ScanTask task = new ScanTask();

        task.bornState = this.context;
        task.currentState = null;
        task.running = false;

        task.start();

        this.delegate = task;
    }
}
