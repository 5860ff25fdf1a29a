// Stand-in for Glide's Engine.EngineJobFactory (package-private in Glide).
package engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class JobFactory {
    /**
     * Stores nothing, unlike Glide, which keeps each argument.
     */
    public JobFactory(GlideExecutor diskCache, GlideExecutor source, GlideExecutor sourceUnlimited, GlideExecutor animation, JobListener jobListener, ResourceListener resourceListener, Pools.Pool pool) {
    }
}
