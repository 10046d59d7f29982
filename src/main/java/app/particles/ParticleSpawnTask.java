/*
 * Creates one particle per execute call from the context shared with the emitter: a position from
 * the location range, a size, shape and colour picked uniformly, a velocity from the speed and
 * angle ranges, and a decay jittered around its base value. The particle is appended to the
 * context's list and the task returns CONTINUE.
 */
package app.particles;

import checks.Preconditions2;
import functions.Initializer;
import app.particleconfig.ParticleShape;
import app.particleconfig.ParticleSize;
import app.particleconfig.Vector2;
import app.particlemodel.Particle;
import app.ranges.FloatRange;
import app.ranges.VelocityRange;
import app.results.TaskResult;
import app.tasks.TaskBase;
import app.util.EnumText;

import java.util.ArrayList;

public final class ParticleSpawnTask extends TaskBase implements Initializer {

    public ParticleSpawnTask(ParticleSpawnContext context) {
        super(context);
    }

    /**
     * Creates one particle from the context's ranges and settings
     * and adds it to the context's particle list.
     */
    @Override
    public final Object execute() {
        // The context stored by TaskBase is cast back; the constructor only accepts a
        // ParticleSpawnContext.
        ParticleSpawnContext context = (ParticleSpawnContext) this.context;
        final Vector2 location;
        ArrayList<Particle> particles = context.particles;

        FloatRange http = context.location;

        float x;
        float y;

        // choose a random X within the given spawn range
        if (http.maxX == null) {
            // A null maxX fixes x at minX; otherwise x is interpolated between minX and maxX with
            // a fresh random fraction. The same rule applies to y.
            x = http.minX;
        } else {
            final float span = http.random.nextFloat();
            Float maxX = http.maxX;
            Preconditions2.checkNotNull(maxX);
            x = EnumText.interpolate(maxX, http.minX, span, http.minX);
        }

        // choose a random Y within the given Y spawn
        // range or utilize the fixed Y spawn location
        if (http.maxY == null) {
            y = http.minY;
        } else {
            final float span = http.random.nextFloat();
            Float maxY = http.maxY;
            Preconditions2.checkNotNull(maxY);
            y = EnumText.interpolate(maxY, http.minY, span, http.minY);
        }

        location = new Vector2(x, y);

        // Picks use the context's own Random; nextInt throws IllegalArgumentException if sizes,
        // shapes or colors is empty.
        final ParticleSize size = context.sizes
                [context.random.nextInt(context.sizes.length)];
        final ParticleShape shape = context.shapes
                [context.random.nextInt(context.shapes.length)];
        final int color = context.colors
                [context.random.nextInt(context.colors.length)];

        final long duration = context.config.duration;
        final boolean fadeOut = context.config.fadeOut;
        VelocityRange localVar = context.velocity;

        // compute the speed within the bounds
        final float mag;

        if (localVar.maxSpeed == null) {
            // Speed is minSpeed plus a random share of the spread, e.g. min 2, max 6 and a draw of
            // 0.25 give 2 + 0.25 * 4 = 3.
            mag = localVar.minSpeed;
        } else {
            final float vari = localVar.maxSpeed
                    - localVar.minSpeed;
            final float chance = localVar.random.
                    nextFloat() * vari;
            mag = localVar.minSpeed + chance;
        }

        // compute the angle within the bounds
        double randominal;

        if (localVar.maxAngle == null) {
            randominal = localVar
                    .minAngle;
        } else {
            final double spread = (localVar.maxAngle -
                    localVar.minAngle);
            final double chance = localVar.random.nextDouble() * spread;
            randominal = localVar.minAngle + chance;
        }

        // The angle is in radians; an angle of 0 with speed 3 gives velocity (3, 0), and PI / 2
        // gives about (0, 3).
        final float dx = (float) Math.cos
                (randominal) * mag;
        final float dy = (float) Math.sin
                (randominal) * mag;
        final Vector2 velocity = new Vector2(dx, dy);
        final boolean rotate = context.config.rotate;
        final boolean shrink = context.config.shrink;
        final float spin = localVar.spin;
        // random factor in [-1, 1)
        final float variance = localVar.random
                .nextFloat() * 2.0f - 1.0f;
        // Decay varies by up to decayVariance times itself: decay 0.9, decayVariance 0.1 and
        // variance 0.5 give 0.9 * 0.1 * 0.5 + 0.9 = 0.945.
        float velocityVector = localVar.decayVariance * localVar.decay * variance;
        final float decay = velocityVector + localVar.decay;

        final boolean recycle = context.config.recycle;
        final Particle particle = new Particle(location, color, size
                , shape, duration, fadeOut, velocity, rotate, shrink, spin, decay, recycle);
        particles.add(particle);
        return TaskResult.CONTINUE;
    }
}
