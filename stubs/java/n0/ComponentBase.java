// Stand-in for Firebase measurement's component base (R8-merged in the app; measurement is not in the build): a part of the measurement app that is set up once.
package n0;

import h4.AppManager;
import h4.MeasurementService;

public abstract class ComponentBase {
    /** The measurement app (h4.AppManager) or upload service (h4.MeasurementService) this part belongs to. */
    public final Object owner;
    /** Set once the part has been initialized. */
    public boolean initialized;

    protected ComponentBase(Object owner) {
        this.owner = owner;
        if (owner instanceof AppManager) {
            ((AppManager) owner).expectedComponentCount++;
        } else if (owner instanceof MeasurementService) {
            ((MeasurementService) owner).expectedCount++;
        }
    }

    /** Sets the part up; a second call throws. */
    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        if (owner instanceof AppManager) {
            ((AppManager) owner).countInitialized();
        } else if (owner instanceof MeasurementService) {
            ((MeasurementService) owner).registeredCount++;
        }
        initialized = true;
    }

    /** initialize, under the name some owners call it by. */
    public void initializeComponent() {
        initialize();
    }

    /** The part's own set-up work. */
    public void onInitialize() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
