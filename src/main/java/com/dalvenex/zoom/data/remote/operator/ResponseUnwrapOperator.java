/*
 * Turns a stream of Retrofit Response objects into a stream of their bodies. Every failure becomes
 * a java.lang.Error carrying a user-facing message. A 500 status, a missing body and any other
 * exception each end in the downstream onError instead of onNext. Completion is forwarded
 * unchanged.
 */
package com.dalvenex.zoom.data.remote.operator;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * Unwrap and pass the BODY of the response to {@link Subscriber}.
 */
public final class ResponseUnwrapOperator<T> implements Observable.Operator<T, Response<T>> {
    @Override
    public Subscriber<? super Response<T>> call(Subscriber<? super T> subscriber) {
        return new Subscriber<Response<T>>() {

            // Each response is unwrapped and checked on its own. It is forwarded to onNext only
            // when it has a body and is not a 500.
            @Override
            public void onNext(Response<T> response) {
                unwrap(response);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable exception) {
                // Socket, timeout and unknown-host failures map to a connection message. Every
                // other Throwable, including those raised in unwrap, gets the generic [C1]
                // message. The original is kept as the cause.
                if (exception instanceof SocketException
                        || exception instanceof SocketTimeoutException
                        || exception instanceof UnknownHostException) {
                    subscriber.onError(new Error("Failed to connect to server.", exception));
                } else {
                    subscriber.onError(new Error("Sorry, something went wrong. [C1]", exception));
                }
            }

            public void unwrap(Response<T> response) {
                try {
                    int statusCode = response.code();
                    // Only a 500 status is reported as [S1], with no cause attached. Every other
                    // status falls through to the body check.
                    if (statusCode == 500) {
                        subscriber.onError(new Error("Sorry, something went wrong. [S1]"));
                    } else {
                        T body = response.body();
                        // Retrofit gives no body for the other non-2xx codes: that reaches onError as [C1].
                        if (body == null) throw new IllegalStateException("HTTP " + statusCode + " without a body");
                        subscriber.onNext(body);
                    }
                } catch (Exception exception) {
                    // Any exception thrown above is sent to this subscriber's own onError. That
                    // includes an exception thrown by the downstream onNext, which is classified
                    // there and so reported as [C1].
                    onError(exception);
                }
            }
        };
    }
}
