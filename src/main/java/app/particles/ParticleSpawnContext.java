package app.particles;

import checks.Preconditions2;
import app.particleconfig.ParticleConfig;
import app.particleconfig.ParticleShape;
import app.particleconfig.ParticleSize;
import app.particleconfig.Vector2;
import app.particlemodel.Particle;
import app.ranges.FloatRange;
import app.ranges.VelocityRange;

import java.util.ArrayList;
import java.util.Random;

public final class ParticleSpawnContext {

    // where in the view bounds particles spawn
    public final FloatRange location;

    // initial use velocity magnitude and angle range
    public final VelocityRange velocity;

    // gravity of the particles
    public final Vector2 gravity;

    public final ParticleSize[] sizes;
    public final ParticleShape[] shapes;

    // colors
    public final int[] colors;

    // config options
    public final ParticleConfig config;

    // epoch millis the emitter initialized
    public final long createdAt;

    // contextual random instance
    public final Random random;

    // emitted particles
    public final ArrayList<Particle> particles;

    // track the parent emitter
    public final ParticleEmitterBase emitter;

    // whether the context is still active
    public boolean alive;

    /**
     * All arguments except emitter are null-checked. The emitter is dereferenced below, so a null
     * one throws a NullPointerException. The arrays are kept as passed, not copied, so later
     * changes by the caller show up here.
     */
    public ParticleSpawnContext(FloatRange location, VelocityRange velocity
            , Vector2 gravity, ParticleSize[] sizes, ParticleShape[] shapes, int[] colors
            , ParticleConfig config, ParticleEmitterBase emitter) {

        // Taken first, before any checks, so it records the moment construction began.
        this.createdAt = System.currentTimeMillis();

        // assert that the data is bound, and valid
        Preconditions2.checkParameterNotNull(location, "location");
        this.location = location;

        Preconditions2.checkParameterNotNull(velocity, "velocity");
        this.velocity = velocity;

        Preconditions2.checkParameterNotNull(gravity, "gravity");
        this.gravity = gravity;

        Preconditions2.checkParameterNotNull(sizes, "sizes");
        this.sizes = sizes;

        Preconditions2.checkParameterNotNull(shapes, "shapes");
        this.shapes = shapes;

        Preconditions2.checkParameterNotNull(colors, "colors");
        this.colors = colors;

        Preconditions2.checkParameterNotNull(config, "config");
        this.config = config;

        // init the random, spawned particles
        this.random = new Random();
        this.particles = new ArrayList<>();
        this.emitter = emitter;

        // register the spawn task on the emitter
        emitter.spawnTask = new ParticleSpawnTask(this);

        this.alive = true;
    }
}
