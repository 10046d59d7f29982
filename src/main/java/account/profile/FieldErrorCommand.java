/*
 * Delivers one int-valued error or message to a ProfileEditListener as a view command. The kind
 * picks one of fifteen distinct listener calls, and value is the argument passed on. The
 * constructor derives a name and a Moxy strategy class from the kind for the superclass. Then
 * apply casts the view, and applyToView switches on the same kind to call the matching listener
 * method with value. Kinds 0 to 13 each have a call of their own, while 14 and any out-of-range
 * kind go to showFirstNameError.
 */
package account.profile;

public final class FieldErrorCommand extends viewstate.ViewCommand {
    public final int kind;
    /**
     * Forwarded unchanged to whichever listener method the kind selects; the command itself never
     * reads it.
     */
    public final int value;

    /**
     * Argument order is value, then kind. So new FieldErrorCommand(5, 10) stores value 5 with kind
     * 10, and applyToView later calls showMessageIndex(5).
     */
    public FieldErrorCommand(int argument, int command) {
        super(commandName(command),
                commandScreen(command));

        this.kind = command;
        this.value = argument;
    }


    /**
     * Names follow kinds 0 to 14 one to one; any other kind, such as 20, gets the kind-0 name
     * showBlockErr.
     */
    private static String commandName(int command) {
        switch (command) {
            case 0: {
                return "showBlockErr";
            }
            case 1: {
                return "showCityErr";
            }
            case 2: {
                return "showCountyErr";
            }
            case 3: {
                return "showIdNumberErr";
            }
            case 4: {
                return "showLastNameErr";
            }
            case 5: {
                return "showMiddleNameErr";
            }
            case 6: {
                return "showNameErr";
            }
            case 7: {
                return "showOccupationErr";
            }
            case 8: {
                return "showPostalAddressErr";
            }
            case 9: {
                return "showPostalCodeErr";
            }
            case 10: {
                return "showRequestError";
            }
            case 11: {
                return "showRequestUnknownError";
            }
            case 12: {
                return "showStreetNumberErr";
            }
            case 13: {
                return "showSubCountyErr";
            }
            case 14: {
                return "showVillageStreetErr";
            }
            default: {
                return "showBlockErr";
            }
        }
    }

    /**
     * The class returned here goes to the superclass alongside the name. Moxy's SkipStrategy does
     * not keep a command for replay, so the kind-11 command reaches only a view that is attached
     * when it is applied.
     */
    private static Class commandScreen(int command) {
        switch (command) {
            case 0: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 1: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 2: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 3: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 4: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 5: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 6: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 7: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 8: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 9: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 10: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 11: {
                // Command 11 alone uses SkipStrategy; all others use AddToEndSingleTagStrategy.
                return moxy.viewstate.strategy.SkipStrategy.class;
            }
            case 12: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 13: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            case 14: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
            default: {
                return moxy.viewstate.strategy.AddToEndSingleTagStrategy.class;
            }
        }
    }

    @Override
    public void   apply(
            mvp.BaseView baseView
    ) {
        // All branches cast to ProfileEditListener and delegate the same way. Kind 14 has no case
        // of its own and takes the default with the same effect.
        switch (kind) {
            case 0: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 1: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 2: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 3: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 4: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 5: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 6: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 7: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 8: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 9: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 10: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 11: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 12: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            case 13: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
            default: {
                applyToView((ProfileEditListener) baseView);
                break;
            }
        }
    }

    public void   applyToView(
            ProfileEditListener ext
    ) {
        // The view call follows this switch, not the command name. For example, kind 8 with value
        // 3 calls showDateOfBirthError(3), while commandName gave kind 8 the name
        // showPostalAddressErr. Changes to a kind must be checked in all three switches together.
        switch (kind) {
            case 0: {
                ext.showIdNumberError(value);
                break;
            }
            case 1: {
                ext.showMessage(value);
                break;
            }
            case 2: {
                ext.showProvinceError(value);
                break;
            }
            case 3: {
                ext.showErrorMessage(value);
                break;
            }
            case 4: {
                ext.showStringError(value);
                break;
            }
            case 5: {
                ext.showWarning(value);
                break;
            }
            case 6: {
                ext.showLoadError(value);
                break;
            }
            case 7: {
                ext.showCityError(value);
                break;
            }
            case 8: {
                ext.showDateOfBirthError(value);
                break;
            }
            case 9: {
                ext.showAddressError(value);
                break;
            }
            case 10: {
                ext.showMessageIndex(value);
                break;
            }
            case 11: {
                ext.showGenericError(value);
                break;
            }
            case 12: {
                ext.showTitleError(value);
                break;
            }
            case 13: {
                ext.showNationalityError(value);
                break;
            }
            // Reached by kind 14 and by every unlisted kind, negative values included.
            default: {
                ext.showFirstNameError(value);
                break;
            }
        }
    }

    
}
