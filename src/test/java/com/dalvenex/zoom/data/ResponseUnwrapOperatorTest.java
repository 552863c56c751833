/*
 * Provokes three kinds of failure, a server error, no listener, and a wrong path, and checks the
 * message that each repository call fails with.
 */
package com.dalvenex.zoom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.data.remote.model.CountParamBase;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.observers.TestSubscriber;

/** The errors that every repository call maps its failures to (ResponseUnwrapOperator). */
public class ResponseUnwrapOperatorTest extends AppTestCase {

    @Test
    public void aServerFaultGivesS1() {
        signIn();
        // A from_date of all digits is read as epoch milliseconds; past a long the server fails (HTTP 500).
        Throwable error = error(repository().getPackagesCount(
                CountParamBase.builder().setFromDate("99999999999999999999").build()));
        // No cause is kept for S1, unlike C1 below, which keeps the HTTP detail.
        assertEquals("Sorry, something went wrong. [S1]", error.getMessage());
        assertNull(error.getCause());
    }

    @Test
    public void noServerGivesFailedToConnect() throws Exception {
        int port;
        // Binding port 0 on loopback obtains a free port; closing the socket leaves nothing
        // listening there, so the connection is refused.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        // stopServer clears this property afterwards.
        System.setProperty("zoom.api.host", "http://127.0.0.1:" + port);
        assertEquals("Failed to connect to server.", error(repository().login(EMAIL, PASSWORD)).getMessage());
    }

    @Test
    public void aPathTheServerDoesNotServeGivesC1() {
        // The real server under another base path: HTTP 404, which carries no body to forward.
        System.setProperty("zoom.api.host", server.url() + "/v0");
        Throwable error = error(repository().login(EMAIL, PASSWORD));
        assertEquals("Sorry, something went wrong. [C1]", error.getMessage());
        // The cause keeps the HTTP status while the user-facing message stays generic.
        assertEquals("HTTP 404 without a body", error.getCause().getMessage());
    }

    private static Throwable error(Observable<?> call) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        subscriber.assertNoValues();
        // Waits up to 10 s for the call to end, requires that no value was emitted, and returns
        // the first error; a call that completed normally would throw IndexOutOfBoundsException
        // here.
        return subscriber.getOnErrorEvents().get(0);
    }
}
