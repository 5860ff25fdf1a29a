// Stand-in for R8-merged static helpers: CameraX Futures.transform / immediateFuture / propagate,
// and the ads client's error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

import androidx.arch.core.util.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.AsyncResult;
import futures.FutureResult;

public final class wa {
    /** Futures.transform: applies the function to the input's value on the executor. */
    public static b0.c_2 F(r0.l_2 input, Function function, Executor executor) {
        b0.c_2 output = new b0.c_2();
        input.a(() -> {
            try {
                output.complete(function.apply(input.get()), null);
            } catch (ExecutionException e) {
                output.complete(null, e.getCause());
            } catch (Throwable e) {
                output.complete(null, e);
            }
        }, executor);
        return output;
    }

    /** Futures.immediateFuture. */
    public static AsyncResult m(Object value) {
        AsyncResult result = new AsyncResult();
        result.complete(value, null);
        return result;
    }

    /** Futures.propagate (library-only branch). */
    public static void v(boolean cancellation, AsyncResult future, FutureResult completer, Executor executor) {
    }

    public static void V(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
