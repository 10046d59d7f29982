/*
 * Supplies the rule list that this BaseRegistry subclass needs, picking one fixed set of binders
 * by the kind given at construction. createRules builds a fresh ArrayList on every call, with its
 * initial capacity equal to the number of entries it adds. Most kinds yield a single
 * PresenterBinder. Kinds 11, 13, 14, 18 and 21, and any kind outside 0 to 27, yield two or three
 * indexed binders from other packages.
 */
package app.host;

import mvp.BaseRegistry;
import app.dialog.pattern.PresenterFactory;
import app.dialog2.FingerprintPresenterBinder;
import app.libraries.ConfigRepository;
import app.libraries.DependencyProvider;
import app.libraries.ResourceRepository;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZaPresenterBinder;
import java.util.ArrayList;
import java.util.List;
import language.PresenterBinding;

public final class ProfileRuleList extends BaseRegistry {
    /**
     * Fixed at construction, so one instance always returns the same entries in the same order.
     */
    public final int kind;

    @Override
    public final List createRules() {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList(1);
                // Kind 0 uses the no-argument PresenterBinder constructor and is the only
                // PresenterBinder case that does not pass this.
                arrayList.add(new PresenterBinder());
                return arrayList;
            case 1:
                ArrayList arrayList2 = new ArrayList(1);
                // The null arguments carry no values: their cast types only choose which
                // PresenterBinder constructor overload runs. Every such case uses a different
                // sequence of types, one, two or three long, always after this. Changing a cast
                // changes the overload chosen, or fails to compile if no overload matches.
                arrayList2.add(new PresenterBinder(this, (DependencyProvider) null));
                return arrayList2;
            case 2:
                ArrayList arrayList3 = new ArrayList(1);
                arrayList3.add(new PresenterBinder(this, (ConfigRepository) null));
                return arrayList3;
            case 3:
                ArrayList arrayList4 = new ArrayList(1);
                arrayList4.add(new PresenterBinder(this, (ResourceRepository) null));
                return arrayList4;
            case 4:
                ArrayList arrayList5 = new ArrayList(1);
                // Cases 4 to 10, 12 and 15 use the two-type overloads and together cover all nine
                // ordered pairs of DependencyProvider, ConfigRepository and ResourceRepository.
                arrayList5.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null));
                return arrayList5;
            case 5:
                ArrayList arrayList6 = new ArrayList(1);
                arrayList6.add(new PresenterBinder(this, (DependencyProvider) null, (ConfigRepository) null));
                return arrayList6;
            case 6:
                ArrayList arrayList7 = new ArrayList(1);
                arrayList7.add(new PresenterBinder(this, (DependencyProvider) null, (ResourceRepository) null));
                return arrayList7;
            case 7:
                ArrayList arrayList8 = new ArrayList(1);
                arrayList8.add(new PresenterBinder(this, (ConfigRepository) null, (DependencyProvider) null));
                return arrayList8;
            case 8:
                ArrayList arrayList9 = new ArrayList(1);
                arrayList9.add(new PresenterBinder(this, (ConfigRepository) null, (ConfigRepository) null));
                return arrayList9;
            case 9:
                ArrayList arrayList10 = new ArrayList(1);
                arrayList10.add(new PresenterBinder(this, (ConfigRepository) null, (ResourceRepository) null));
                return arrayList10;
            case 10:
                ArrayList arrayList11 = new ArrayList(1);
                arrayList11.add(new PresenterBinder(this, (ResourceRepository) null, (DependencyProvider) null));
                return arrayList11;
            case 11:
                ArrayList arrayList12 = new ArrayList(3);
                // Kind 11 returns three PresenterBinding entries with indices 2, 1, 0, in that
                // order.
                arrayList12.add(new PresenterBinding(2));
                arrayList12.add(new PresenterBinding(1));
                arrayList12.add(new PresenterBinding(0));
                return arrayList12;
            case 12:
                ArrayList arrayList13 = new ArrayList(1);
                arrayList13.add(new PresenterBinder(this, (ResourceRepository) null, (ConfigRepository) null));
                return arrayList13;
            case 13:
                ArrayList arrayList14 = new ArrayList(2);
                // Kinds 13, 14, 18 and 21 each return two binders of one type, with index 1 before
                // index 0.
                arrayList14.add(new FingerprintPresenterBinder(1));
                arrayList14.add(new FingerprintPresenterBinder(0));
                return arrayList14;
            case 14:
                ArrayList arrayList15 = new ArrayList(2);
                arrayList15.add(new PresenterFactory(1));
                arrayList15.add(new PresenterFactory(0));
                return arrayList15;
            case 15:
                ArrayList arrayList16 = new ArrayList(1);
                arrayList16.add(new PresenterBinder(this, (ResourceRepository) null, (ResourceRepository) null));
                return arrayList16;
            case 16:
                ArrayList arrayList17 = new ArrayList(1);
                // Kinds 16, 17, 19, 20 and 22 to 27 use three-type overloads. Unlike the pairs,
                // only ten of the 27 possible orderings appear, and all of them start with
                // DependencyProvider except kind 27.
                arrayList17.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null, (DependencyProvider) null));
                return arrayList17;
            case 17:
                ArrayList arrayList18 = new ArrayList(1);
                arrayList18.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null, (ConfigRepository) null));
                return arrayList18;
            case 18:
                ArrayList arrayList19 = new ArrayList(2);
                // This registration.PresenterFactory is a different class from the imported
                // PresenterFactory used for kind 14; only the package name tells them apart.
                arrayList19.add(new registration.PresenterFactory(1));
                arrayList19.add(new registration.PresenterFactory(0));
                return arrayList19;
            case 19:
                ArrayList arrayList20 = new ArrayList(1);
                arrayList20.add(new PresenterBinder(this, (DependencyProvider) null, (DependencyProvider) null, (ResourceRepository) null));
                return arrayList20;
            case 20:
                ArrayList arrayList21 = new ArrayList(1);
                arrayList21.add(new PresenterBinder(this, (DependencyProvider) null, (ConfigRepository) null, (DependencyProvider) null));
                return arrayList21;
            case 21:
                ArrayList arrayList22 = new ArrayList(2);
                // Fully qualified so that it is not confused with the unqualified PresenterBinder
                // used in the other cases.
                arrayList22.add(new app.login.ui.PresenterBinder(1));
                arrayList22.add(new app.login.ui.PresenterBinder(0));
                return arrayList22;
            case 22:
                ArrayList arrayList23 = new ArrayList(1);
                arrayList23.add(new PresenterBinder(this, (DependencyProvider) null, (ConfigRepository) null, (ConfigRepository) null));
                return arrayList23;
            case 23:
                ArrayList arrayList24 = new ArrayList(1);
                arrayList24.add(new PresenterBinder(this, (DependencyProvider) null, (ConfigRepository) null, (ResourceRepository) null));
                return arrayList24;
            case 24:
                ArrayList arrayList25 = new ArrayList(1);
                arrayList25.add(new PresenterBinder(this, (DependencyProvider) null, (ResourceRepository) null, (DependencyProvider) null));
                return arrayList25;
            case 25:
                ArrayList arrayList26 = new ArrayList(1);
                arrayList26.add(new PresenterBinder(this, (DependencyProvider) null, (ResourceRepository) null, (ConfigRepository) null));
                return arrayList26;
            case 26:
                ArrayList arrayList27 = new ArrayList(1);
                arrayList27.add(new PresenterBinder(this, (DependencyProvider) null, (ResourceRepository) null, (ResourceRepository) null));
                return arrayList27;
            case 27:
                ArrayList arrayList28 = new ArrayList(1);
                arrayList28.add(new PresenterBinder(this, (ConfigRepository) null, (DependencyProvider) null, (DependencyProvider) null));
                return arrayList28;
            default:
                // Any kind not matched above, including negatives and values above 27, falls to
                // this list, whose order is 1, 2, 0 rather than descending.
                ArrayList arrayList29 = new ArrayList(3);
                arrayList29.add(new RegistrationZaPresenterBinder(1));
                arrayList29.add(new RegistrationZaPresenterBinder(2));
                arrayList29.add(new RegistrationZaPresenterBinder(0));
                return arrayList29;
        }
    }

    /**
     * Any int is accepted; unknown values take the default branch of createRules.
     */
    public ProfileRuleList(int i) {
        this.kind = i;
    }
}
