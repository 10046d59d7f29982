/*
 * Emitter settings on top of the base spawn task; index starts at -1, every other field at zero.
 */
package app.particles;

public final class ParticleEmitterSettings extends ParticleEmitterBase {

    public int index;

    public int count;

    public long durationMillis;

    public float startScale;
    public float endScale;

    public float rotationSpeed;

    // the index defaults to -1
    public ParticleEmitterSettings() {
        index = -1;
    }

}
