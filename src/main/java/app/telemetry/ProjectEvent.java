/*
 * Gathers one session's telemetry: a SessionInfo fixed at construction, plus a ClientInfo and a
 * list of ScreenView entries set later through setters. Equality, hash and text form depend on the
 * session alone; client and screens play no part.
 */
package app.telemetry;

import java.util.ArrayList;

import app.config.Support;
import com.google.gson.annotations.SerializedName;
import we.o_2;

public final class ProjectEvent {
    @SerializedName("client")
    private ClientInfo client;

    @SerializedName("screens")
    private ArrayList<ScreenView> screens;

    @SerializedName("session")
    private final SessionInfo session;

    public ProjectEvent(SessionInfo sessionInfo) {
        this.session = sessionInfo;
    }

    public final ClientInfo getClient() {
        return this.client;
    }

    /**
     * Returns the list object passed to setScreens, not a copy, so edits through either reference
     * are shared. It stays null until setScreens runs.
     */
    public final ArrayList<ScreenView> getScreens() {
        return this.screens;
    }

    public final SessionInfo getSession() {
        return this.session;
    }

    public final void setClient(ClientInfo clientInfo) {
        this.client = clientInfo;
    }

    public final void setScreens(ArrayList<ScreenView> arrayList) {
        this.screens = arrayList;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof ProjectEvent) && o_2.a(this.session, ((ProjectEvent) o).session);
        }
        return true;
    }

    /**
     * Delegates to SessionInfo.hashCode, so the value changes whenever that session's duration or
     * version setters run.
     */
    public final int hashCode() {
        SessionInfo sessionInfo = this.session;
        return sessionInfo != null ? sessionInfo.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder newBuilder = Support.newBuilder("ProjectEvent(session=");
        newBuilder.append(this.session);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
