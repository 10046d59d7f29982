/*
 * Injection provider with two modes over one AppContextHolder: mode 0 yields module.getContext(),
 * and every other mode yields module.createPushManager(). createContext and createDefault build
 * the two variants.
 */
package app.inject.context;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModuleProvider implements Provider {
  public final int mode;

  public final AppContextHolder module;

  public AppModuleProvider(final AppContextHolder module, final int mode) {
    this.module = module;
    this.mode = mode;
  }

  @Override
  public final Object get() {
    // A null from the module throws NullPointerException with the @Provides message instead of
    // being returned, and each get() calls the module again.
    switch (mode) {
        case 0:
          return Objects.requireNonNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");

        default:
          return Objects.requireNonNull(module.createPushManager(), "Cannot return null from a non-@Nullable @Provides method");
        }
  }

  public static AppModuleProvider createContext(final AppContextHolder module) {
    return new AppModuleProvider(module,0);
  }

  public static AppModuleProvider createDefault(final AppContextHolder module) {
    return new AppModuleProvider(module,1);
  }
}
