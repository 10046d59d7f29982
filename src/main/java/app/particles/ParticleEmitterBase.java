package app.particles;

import functions.Initializer;

/**
 * Base for particle emitters; holds the spawn task of the emitter.
 */

public abstract class ParticleEmitterBase {
    // track the particle spawn task
    public Initializer spawnTask;
}
