/*
 * Supplies the list of presenter binders for one screen, picked by the variant passed to the
 * constructor. presenterBinders builds a fresh list on each call. Most variants hold one binder,
 * and those with several add the same binder type with different kind numbers in a fixed order.
 * Any variant not matched by a branch, including negative values and anything above 28, gets a
 * PresenterProvider built with ResourceRepository and ConfigRepository markers.
 */
package app.registration;

import app.funds2.PresenterProvider;
import app.libraries.ConfigRepository;
import app.libraries.DependencyProvider;
import app.libraries.ResourceRepository;
import app.transfer.TransferChipsPresenterBinder;
import resetpassword.ResetPresenterFactory;
import app.registration.iom.RegistrationPresenterProvider;
import mvp.BaseRegistry;
import java.util.ArrayList;
import java.util.List;

public final class PresenterRegistry extends BaseRegistry {
  /**
   * variant selects a branch of presenterBinders and cannot change after construction.
   */
  public final int variant;

  @Override
  public List presenterBinders() {
    // Variant 0 lists the registration-account factories, kind 1 (RegistrationPresenter) before
    // kind 0 (LoginPresenter), as PresenterFactory defines them.
    if (variant == 0) {
      // Each list is sized to exactly the binders it receives, so capacity 2 here matches the two
      // adds.
      List binders = new ArrayList(2);
      binders.add(new PresenterFactory(1));
      binders.add(new PresenterFactory(0));
      return binders;
    }
    if (variant == 1) {
      List binders = new ArrayList(3);
      // This PresenterBinder resolves to the one in this package, since no import names it; its
      // kinds are added in the order 1, 0, 2.
      binders.add(new PresenterBinder(1));
      binders.add(new PresenterBinder(0));
      binders.add(new PresenterBinder(2));
      return binders;
    }
    if (variant == 2) {
      List binders = new ArrayList(1);
      // app.host.PresenterBinder is written fully qualified to keep it apart from this package's
      // PresenterBinder. Variants 2, 4, 5, 7, 9, 11 and 12 each use one of its constructors,
      // always passing this registry.
      binders.add(new app.host.PresenterBinder(this));
      return binders;
    }
    if (variant == 3) {
      List binders = new ArrayList(2);
      binders.add(new RegistrationPresenterBinder(1));
      binders.add(new RegistrationPresenterBinder(0));
      return binders;
    }
    if (variant == 4) {
      List binders = new ArrayList(1);
      // Passing null cast to DependencyProvider selects the overload that takes that type, and the
      // binder receives null for it.
      binders.add(new app.host.PresenterBinder(this, (DependencyProvider) null));
      return binders;
    }
    if (variant == 5) {
      List binders = new ArrayList(1);
      binders.add(new app.host.PresenterBinder(this, (ConfigRepository) null));
      return binders;
    }
    if (variant == 6) {
      List binders = new ArrayList(2);
      binders.add(new RegistrationPresenterProvider(1));
      binders.add(new RegistrationPresenterProvider(0));
      return binders;
    }
    if (variant == 7) {
      List binders = new ArrayList(1);
      binders.add(new app.host.PresenterBinder(this, (ResourceRepository) null));
      return binders;
    }
    if (variant == 8) {
      List binders = new ArrayList(3);
      // Reset presenter factories are added in ascending kind order 0, 1, 2, unlike the other
      // three-binder variants.
      binders.add(new ResetPresenterFactory(0));
      binders.add(new ResetPresenterFactory(1));
      binders.add(new ResetPresenterFactory(2));
      return binders;
    }
    if (variant == 9) {
      List binders = new ArrayList(1);
      // Variants 9, 11 and 12 use three-argument overloads, and the second and third marker types
      // choose among them.
      binders.add(new app.host.PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null));
      return binders;
    }
    if (variant == 10) {
      List binders = new ArrayList(2);
      binders.add(new funds.chips.PresenterFactory(1));
      binders.add(new funds.chips.PresenterFactory(0));
      return binders;
    }
    if (variant == 11) {
      List binders = new ArrayList(1);
      binders.add(new app.host.PresenterBinder(this, (DependencyProvider) null, (ConfigRepository) null));
      return binders;
    }
    if (variant == 12) {
      List binders = new ArrayList(1);
      binders.add(new app.host.PresenterBinder(this, (DependencyProvider) null, (ResourceRepository) null));
      return binders;
    }
    if (variant == 13) {
      List binders = new ArrayList(3);
      binders.add(new TransferChipsPresenterBinder(1));
      binders.add(new TransferChipsPresenterBinder(2));
      binders.add(new TransferChipsPresenterBinder(0));
      return binders;
    }
    if (variant == 14) {
      List binders = new ArrayList(2);
      binders.add(new app.funds2.PresenterFactory(1));
      binders.add(new app.funds2.PresenterFactory(0));
      return binders;
    }
    if (variant == 15) {
      List binders = new ArrayList(1);
      // Variant 15 uses PresenterProvider's no-argument constructor, the only PresenterProvider
      // here built without this registry.
      binders.add(new PresenterProvider());
      return binders;
    }
    if (variant == 16) {
      List binders = new ArrayList(1);
      // Variants 15 to 28 and the fallback share PresenterProvider except 19, 24 and 27. As
      // with app.host.PresenterBinder, the marker types pick the overload.
      binders.add(new PresenterProvider(this, (DependencyProvider) null));
      return binders;
    }
    if (variant == 17) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (ConfigRepository) null));
      return binders;
    }
    if (variant == 18) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (ResourceRepository) null));
      return binders;
    }
    if (variant == 19) {
      List binders = new ArrayList(3);
      // Variant 19 adds its binders in the order 2, 0, 1, which differs from the 1, 0, 2 used by
      // variants 1 and 27.
      binders.add(new app.funds.ui.PresenterBinder(2));
      binders.add(new app.funds.ui.PresenterBinder(0));
      binders.add(new app.funds.ui.PresenterBinder(1));
      return binders;
    }
    if (variant == 20) {
      List binders = new ArrayList(1);
      // From variant 20 to the fallback, each two-marker PresenterProvider call uses a distinct
      // ordered pair of marker types, starting here with DependencyProvider then
      // DependencyProvider.
      binders.add(new PresenterProvider(this, (DependencyProvider) null, (DependencyProvider) null));
      return binders;
    }
    if (variant == 21) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (DependencyProvider) null, (ConfigRepository) null));
      return binders;
    }
    if (variant == 22) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (DependencyProvider) null, (ResourceRepository) null));
      return binders;
    }
    if (variant == 23) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (ConfigRepository) null, (DependencyProvider) null));
      return binders;
    }
    if (variant == 24) {
      List binders = new ArrayList(2);
      binders.add(new payment.methods.PresenterFactory(1));
      binders.add(new payment.methods.PresenterFactory(0));
      return binders;
    }
    if (variant == 25) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (ConfigRepository) null, (ConfigRepository) null));
      return binders;
    }
    if (variant == 26) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (ConfigRepository) null, (ResourceRepository) null));
      return binders;
    }
    if (variant == 27) {
      List binders = new ArrayList(3);
      binders.add(new app.withdraw.PresenterBinder(1));
      binders.add(new app.withdraw.PresenterBinder(0));
      binders.add(new app.withdraw.PresenterBinder(2));
      return binders;
    }
    if (variant == 28) {
      List binders = new ArrayList(1);
      binders.add(new PresenterProvider(this, (ResourceRepository) null, (DependencyProvider) null));
      return binders;
    }
    // Reached for any variant above 28 or below 0.
    List binders = new ArrayList(1);
    binders.add(new PresenterProvider(this, (ResourceRepository) null, (ConfigRepository) null));
    return binders;
  }

  public PresenterRegistry(final int variant) {
    super();
    this.variant = variant;
  }
}
