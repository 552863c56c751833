/*
 * Raw-typed Transformer that unwraps each Retrofit Response through ResponseUnwrapOperator and
 * passes every body to InvalidTokenAction.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.remote.operator.ResponseUnwrapOperator;
import com.dalvenex.zoom.data.remote.response.BaseResponse;

import retrofit2.Response;
import rx.Observable;

final class ErrorHandlingTransformer implements Observable.Transformer {
    private final AccountRepository repository;

    private ErrorHandlingTransformer(AccountRepository repository) {
        this.repository = repository;
    }

    public static Observable.Transformer create(AccountRepository repository) {
        return new ErrorHandlingTransformer(repository);
    }

    @Override
    public Object call(Object o) {
        // This cast is unchecked: the input must be an Observable of Response with a BaseResponse
        // body.
        return ((Observable<Response<BaseResponse>>) o)
                .lift(new ResponseUnwrapOperator())
                .doOnNext(InvalidTokenAction.create(repository));
    }
}
