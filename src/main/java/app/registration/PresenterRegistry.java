package app.registration;

import app.account.AccountPresenterBinder;
import app.account.AccountPresenterFactory;
import app.binders.SharedPresenterBinder;
import app.transfer.TransferChipsPresenterBinder;
import app.history.HistoryPresenterFactory;
import app.markers.PrimaryMarker;
import app.markers.SecondaryMarker;
import app.markers.TertiaryMarker;
import app.overview.OverviewPresenterFactory;
import app.payments.PaymentsPresenterFactory;
import resetpassword.ResetPresenterFactory;
import app.settings.SettingsPresenterFactory;
import app.registration.iom.RegistrationPresenterProvider;
import mvp.BaseRegistry;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the list of presenter binders for one screen by variant; values 0 to 28 each have their
 * own list, and every other value falls to the last list.
 */
public final class PresenterRegistry extends BaseRegistry {
  public final int variant;

  /**
   * Each call builds a new list, so callers may change it freely. The list sizes match the number
   * of binders added.
   */
  @Override
  public List presenterBinders() {
    if (variant == 0) {
      List binders = new ArrayList(2);
      // Within each list the binder order is kept as given; for example variant 0 adds kind 1
      // (registration presenter) before kind 0 (login presenter).
      binders.add(new PresenterFactory(1));
      binders.add(new PresenterFactory(0));
      return binders;
    }
    if (variant == 1) {
      List binders = new ArrayList(3);
      binders.add(new RegistrationPresenterFields(1));
      binders.add(new RegistrationPresenterFields(0));
      binders.add(new RegistrationPresenterFields(2));
      return binders;
    }
    if (variant == 2) {
      List binders = new ArrayList(1);
      // Variants 2, 4, 5, 7, 9, 11 and 12 use the same binder class. They differ only in which
      // marker arguments are passed, which picks a constructor overload; the null markers carry no
      // value.
      binders.add(new SharedPresenterBinder(this));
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
      binders.add(new SharedPresenterBinder(this, (PrimaryMarker) null));
      return binders;
    }
    if (variant == 5) {
      List binders = new ArrayList(1);
      binders.add(new SharedPresenterBinder(this, (SecondaryMarker) null));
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
      binders.add(new SharedPresenterBinder(this, (TertiaryMarker) null));
      return binders;
    }
    if (variant == 8) {
      List binders = new ArrayList(3);
      // Here kinds go 0, 1, 2 in ascending order, while the other multi-binder variants start with
      // kind 1 or 2.
      binders.add(new ResetPresenterFactory(0));
      binders.add(new ResetPresenterFactory(1));
      binders.add(new ResetPresenterFactory(2));
      return binders;
    }
    if (variant == 9) {
      List binders = new ArrayList(1);
      binders.add(new SharedPresenterBinder(this, (PrimaryMarker) null, (PrimaryMarker) null));
      return binders;
    }
    if (variant == 10) {
      List binders = new ArrayList(2);
      binders.add(new OverviewPresenterFactory(1));
      binders.add(new OverviewPresenterFactory(0));
      return binders;
    }
    if (variant == 11) {
      List binders = new ArrayList(1);
      binders.add(new SharedPresenterBinder(this, (PrimaryMarker) null, (SecondaryMarker) null));
      return binders;
    }
    if (variant == 12) {
      List binders = new ArrayList(1);
      binders.add(new SharedPresenterBinder(this, (PrimaryMarker) null, (TertiaryMarker) null));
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
      binders.add(new AccountPresenterFactory(1));
      binders.add(new AccountPresenterFactory(0));
      return binders;
    }
    if (variant == 15) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder());
      return binders;
    }
    if (variant == 16) {
      List binders = new ArrayList(1);
      // Variants 15 to 28 and the fallback share AccountPresenterBinder except 19, 24 and 27. As
      // with SharedPresenterBinder, the marker types pick the overload.
      binders.add(new AccountPresenterBinder(this, (PrimaryMarker) null));
      return binders;
    }
    if (variant == 17) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (SecondaryMarker) null));
      return binders;
    }
    if (variant == 18) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (TertiaryMarker) null));
      return binders;
    }
    if (variant == 19) {
      List binders = new ArrayList(3);
      binders.add(new PaymentsPresenterFactory(2));
      binders.add(new PaymentsPresenterFactory(0));
      binders.add(new PaymentsPresenterFactory(1));
      return binders;
    }
    if (variant == 20) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (PrimaryMarker) null, (PrimaryMarker) null));
      return binders;
    }
    if (variant == 21) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (PrimaryMarker) null, (SecondaryMarker) null));
      return binders;
    }
    if (variant == 22) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (PrimaryMarker) null, (TertiaryMarker) null));
      return binders;
    }
    if (variant == 23) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (SecondaryMarker) null, (PrimaryMarker) null));
      return binders;
    }
    if (variant == 24) {
      List binders = new ArrayList(2);
      binders.add(new HistoryPresenterFactory(1));
      binders.add(new HistoryPresenterFactory(0));
      return binders;
    }
    if (variant == 25) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (SecondaryMarker) null, (SecondaryMarker) null));
      return binders;
    }
    if (variant == 26) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (SecondaryMarker) null, (TertiaryMarker) null));
      return binders;
    }
    if (variant == 27) {
      List binders = new ArrayList(3);
      binders.add(new SettingsPresenterFactory(1));
      binders.add(new SettingsPresenterFactory(0));
      binders.add(new SettingsPresenterFactory(2));
      return binders;
    }
    if (variant == 28) {
      List binders = new ArrayList(1);
      binders.add(new AccountPresenterBinder(this, (TertiaryMarker) null, (PrimaryMarker) null));
      return binders;
    }
    // Reached for any variant other than 0 to 28, including negative numbers.
    List binders = new ArrayList(1);
    binders.add(new AccountPresenterBinder(this, (TertiaryMarker) null, (SecondaryMarker) null));
    return binders;
  }

  public PresenterRegistry(final int variant) {
    super();
    this.variant = variant;
  }
}
