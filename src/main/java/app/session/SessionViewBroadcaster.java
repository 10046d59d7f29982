package app.session;

import session.SessionView;

import viewstate.BaseDispatcher;

/** View state of SessionView: queues each call and sends it to the attached views. */
public final class SessionViewBroadcaster extends BaseDispatcher<SessionView> implements SessionView {
}
