package app.startup;

import ads.AdSlot;

import bindings.SeeMoreItemBinding;

import com.bumptech.glide.e_2;

import logging.Logger;

import registry.StartupFallback;

public final class EagerInstanceStarter {

    /**
     * Built with 14; its logger field is cast to Logger and its fallback field to StartupFallback
     * on each use, so they must hold those types.
     */
    public final SeeMoreItemBinding container = new SeeMoreItemBinding(14);
    public final boolean startupEnabled;

    public EagerInstanceStarter() {
        startupEnabled = true;
    }

    public final void createEagerInstances() {
        SeeMoreItemBinding container = this.container;
        Logger logger = (Logger) container.logger;
        logger.log("create eager instances ...", 2);

        // Times the creation only when the logger level allows it
        if (((Logger) container.logger).isAt(1)) {
            // The second member of the returned value is read as the elapsed milliseconds; any
            // Number type works because it goes through doubleValue.
            double time = ((Number) e_2.Y(new AdSlot(container, 1)).second).doubleValue();
            ((Logger) container.logger).debug("eager instances created in " + time + " ms");
        } else {
            ((StartupFallback) container.fallback).stop();
        }
    }
}
