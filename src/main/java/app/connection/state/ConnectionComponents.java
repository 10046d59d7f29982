/*
 * Holds one of two unrelated forms in the same slots. The StateMachine constructor builds the task
 * form (variant 0): it creates the connection tasks, gives several of them a ConnectionCallback
 * bound to the machine, and groups shared instances into ordered lists that the connection states
 * read through the alias fields. The layout constructor instead stores an inflated layout's views
 * in those slots and, by variant, copies them into screen-named fields, leaving all others null.
 * getContainer and getRoot only cast the root slot, so they suit the layout form.
 */
package app.connection.state;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.conversation.AmsConnectorTask;
import app.conversation.Event;
import app.conversation.CollectConfigurationDataTask;
import app.conversation.ConcurrentTaskRunner;
import app.messages.SocketTask;
import app.conversation.CsdsTask;
import app.conversation.LoadOrIdpTask;
import app.conversation.LptagTaskHost;
import app.conversation.SiteSettingsFetcherTask;
import app.conversation.VariantTask;
import app.infra.SdkInfra;
import app.core.MainComponent;
import app.state.StateMachine;

import java.util.ArrayList;

public final class ConnectionComponents {
    /**
     * 0 in the task form; in the layout form it picks which named fields the constructor fills,
     * and a number with no branch, such as 5, fills none.
     */
    public final int variant;
    public final Object config;
    public final Object csdsTask;
    public final Object lptagTask;
    public final Object variantTask1;
    public final Object siteSettingsTask;
    public final Object accountConfigTask;
    public final Object loadOrIdpTask;
    public final Object variantTask2;
    public final Object variantTask3;
    public final Object idpTask;
    public final Object configurationTask;
    public final Object collectConfigTask;
    public final Object variantTask0;
    public final Object taskRunner;
    /**
     * Not final, unlike the slots above: in the task form these four hold the connect, foreground,
     * background and service lists; in the layout form they hold eleventhView and the last three
     * items.
     */
    public Object connectTasks;
    public Object foregroundTasks;
    public Object backgroundTasks;
    public Object serviceTasks;
    /**
     * The task form under the names the connection states read: the concurrent runner
     * (taskChain), the tasks it runs (the short flow's two authentication tasks, the full flow's
     * other four), and the sequential lists of the full, short and secondary flows.
     */
    public Object taskChain, shortFlowFirstTask, shortFlowSecondTask, fullFlowFirstTask, fullFlowSecondTask,
            fullFlowThirdTask, fullFlowLastTask, fullFlow, shortFlow, secondaryTasks;
    // The layout form's views under the names their screens read (null in other variants).
    /** Variant 1, the forgot-username screen (countrySpinner is also the prefix spinner there). */
    public Object etDob, imgArrowCountryCode, imgArrowDob, imgNavIcon, llErr, llNext, spPrefixNumber, tvErr, tvErrDesc;
    /** Variant 2, the Isle of Man account step (countryCodeSpinner is the prefix spinner). */
    public Object emailInput, phoneInput, passwordInput, usernameInput, showPasswordIcon, passwordLayout,
            countryCodeSpinner, countrySpinner, countryError, emailError, phoneError, passwordError, usernameError;
    /** Variant 4, the South Africa request-code dialog (phoneInput and phoneError as in variant 2). */
    public Object actionButton, phoneContainer, idContainer, idInput, closeButton, countryCodeText, idError,
            phoneInputHint, idInputHint;
    /** Variant 3, the registration intro page. */
    public Object tvActionSkip, tvAlreadyCompletedThisStep;
    /** Variant 8, the Pesalink account verification screen. */
    public Object toolbar, nameText, bankText, accountNumberText, amountText, tvAmountErr, confirmButton, cancelButton;
    /** Variant 9, the transactions screen (contentLayout is the date filter row). */
    public Object resetFilter, filterIcon, contentLayout, addFundsView, balanceView, fromDateView, toDateView,
            withdrawFundsView;

    /** Variant 6, the goal rush result row (adapter_goal_rush_matches_result). */
    public Object headerLayout, headerIcon, headerDivider, headerText, cardLayout, bottomDivider, bottomIcon,
            bottomBar, shareTitleText, shareDescText, teamsText, kickoffText, positionText, predictionText;
    /** Variant 7, the match markets screen (fragment_more_markets). */
    public Object imgBoostedOdd, imgLiveStream, imgTeam1Favorite, imgTeam2Favorite, tlTop, tvBoostedOddsLbl,
            tvDate, tvGameId, tvTeam1, tvTeam2, viewPager;

    // Layout binding form: the same slots hold the views of an inflated layout
    public ConnectionComponents(ViewGroup root, View firstView, Object firstItem, View secondView, View thirdView,
            View fourthView, View fifthView, View sixthView, View seventhView, View eighthView, View ninthView,
            View tenthView, TextView firstText, TextView secondText, View eleventhView, Object secondItem,
            Object thirdItem, Object fourthItem, int variant) {
        // Every argument goes into a generic slot first whatever the variant, so the root stays
        // reachable through getContainer even when no branch below matches.
        this.variant = variant;
        this.csdsTask = root;
        this.lptagTask = firstView;
        this.variantTask1 = firstItem;
        this.siteSettingsTask = secondView;
        this.accountConfigTask = thirdView;
        this.loadOrIdpTask = fourthView;
        this.variantTask2 = fifthView;
        this.variantTask3 = sixthView;
        this.idpTask = seventhView;
        this.configurationTask = eighthView;
        this.collectConfigTask = ninthView;
        this.variantTask0 = tenthView;
        this.taskRunner = firstText;
        this.config = secondText;
        this.connectTasks = eleventhView;
        this.foregroundTasks = secondItem;
        this.backgroundTasks = thirdItem;
        this.serviceTasks = fourthItem;
        // Variant 1 aliases ninthView as both spPrefixNumber and countrySpinner, so either name
        // reaches the same spinner; secondView, eighthView, tenthView, eleventhView and the last
        // three items get no name.
        if (variant == 1) {
            etDob = firstView;
            phoneInput = firstItem;
            imgArrowCountryCode = thirdView;
            imgArrowDob = fourthView;
            imgNavIcon = fifthView;
            llErr = sixthView;
            llNext = seventhView;
            spPrefixNumber = ninthView;
            countrySpinner = ninthView;
            tvErr = firstText;
            tvErrDesc = secondText;
        } else if (variant == 2) {
            emailInput = firstView;
            phoneInput = firstItem;
            passwordInput = secondView;
            usernameInput = thirdView;
            showPasswordIcon = seventhView;
            passwordLayout = eighthView;
            countryCodeSpinner = ninthView;
            countrySpinner = tenthView;
            countryError = firstText;
            emailError = secondText;
            phoneError = secondItem;
            passwordError = thirdItem;
            usernameError = fourthItem;
        } else if (variant == 4) {
            actionButton = firstView;
            phoneContainer = firstItem;
            idContainer = secondView;
            idInput = thirdView;
            phoneInput = fourthView;
            closeButton = sixthView;
            countryCodeText = ninthView;
            idError = firstText;
            phoneInputHint = secondText;
            idInputHint = eleventhView;
            phoneError = secondItem;
        } else if (variant == 3) {
            tvActionSkip = eighthView;
            tvAlreadyCompletedThisStep = ninthView;
        } else if (variant == 8) {
            cancelButton = firstView;
            confirmButton = firstItem;
            toolbar = fourthView;
            accountNumberText = fifthView;
            amountText = seventhView;
            tvAmountErr = eighthView;
            bankText = firstText;
            nameText = secondItem;
        } else if (variant == 6) {
            cardLayout = firstView;
            headerIcon = firstItem;
            bottomIcon = secondView;
            headerLayout = fourthView;
            kickoffText = fifthView;
            positionText = sixthView;
            headerText = seventhView;
            shareTitleText = eighthView;
            shareDescText = ninthView;
            teamsText = tenthView;
            predictionText = eleventhView;
            headerDivider = secondItem;
            bottomBar = thirdItem;
            bottomDivider = fourthItem;
        } else if (variant == 7) {
            imgBoostedOdd = secondView;
            imgLiveStream = thirdView;
            imgTeam1Favorite = fourthView;
            imgTeam2Favorite = fifthView;
            tlTop = seventhView;
            tvBoostedOddsLbl = eighthView;
            tvDate = ninthView;
            tvGameId = tenthView;
            tvTeam1 = firstText;
            tvTeam2 = secondText;
            viewPager = fourthItem;
        } else if (variant == 9) {
            resetFilter = firstItem;
            filterIcon = secondView;
            contentLayout = thirdView;
            toolbar = seventhView;
            addFundsView = eighthView;
            balanceView = ninthView;
            fromDateView = firstText;
            toDateView = eleventhView;
            withdrawFundsView = thirdItem;
        }
    }

    /** The layout form's root view. */
    public final View getContainer() {
        // In the task form this slot holds the CsdsTask, so call this only on a layout-form
        // instance.
        return (View) csdsTask;
    }

    public final FrameLayout getRoot() {
        // Every case, including default, casts the same root slot, so the result does not depend
        // on variant; a root that is not a FrameLayout throws ClassCastException.
        switch (variant) {
            case 2:
                return (FrameLayout) csdsTask;
            case 3:
                return (FrameLayout) csdsTask;
            case 4:
                return (FrameLayout) csdsTask;
            case 7:
                return (FrameLayout) csdsTask;
            case 8:
                return (FrameLayout) csdsTask;
            default:
                return (FrameLayout) csdsTask;
        }
    }

    public ConnectionComponents(StateMachine stateMachine, MainComponent config, String brandId) {
        // Variant 0 marks the task form; every layout-form field stays null.
        this.variant = 0;
        this.config = config;
        // SdkInfra.instance is read once; its context goes to CsdsTask and its sdkVersion to the
        // first LoadOrIdpTask.
        SdkInfra instance = SdkInfra.instance;
        String sdkVersion = instance.sdkVersion;
        // Only tasks given a ConnectionCallback here (CsdsTask, AmsConnectorTask, variantTask2,
        // CollectConfigurationDataTask, SocketTask, variantTask0 and the runner) enqueue results
        // on stateMachine, each tagged with its class's simple name; both VariantTask callbacks
        // share the name VariantTask, so their events cannot be told apart by name.
        this.csdsTask = new CsdsTask(instance.context, config.accounts, brandId);
        ((Event) this.csdsTask).callback = new ConnectionCallback(stateMachine, CsdsTask.class.getSimpleName());
        this.lptagTask = new LptagTaskHost(config.accounts);
        this.variantTask1 = new VariantTask(config.accounts, 1);
        this.siteSettingsTask = new SiteSettingsFetcherTask(config.accounts);
        this.accountConfigTask = new AmsConnectorTask(config.accounts);
        ((Event) this.accountConfigTask).callback = new ConnectionCallback(stateMachine, AmsConnectorTask.class.getSimpleName());
        this.loadOrIdpTask = new LoadOrIdpTask(config.accounts, config.userTable, sdkVersion);
        this.variantTask2 = new VariantTask(config.accounts, 2);
        ((Event) this.variantTask2).callback = new ConnectionCallback(stateMachine, VariantTask.class.getSimpleName());
        // Unlike the other VariantTasks, variantTask3 is built from brandId rather than the
        // accounts store.
        this.variantTask3 = new VariantTask(brandId, 3);
        this.collectConfigTask = new CollectConfigurationDataTask();
        ((Event) this.collectConfigTask).callback = new ConnectionCallback(stateMachine, CollectConfigurationDataTask.class.getSimpleName());
        // A second LoadOrIdpTask, built from the user table and the two stores instead of the
        // accounts store and sdkVersion.
        this.idpTask = new LoadOrIdpTask(config.userTable, config.conversationStore, config.dialogStore);
        // Reads csdsTask.csdsUrl now, so csdsTask must be created first; the socket task gets
        // whatever value that field holds at this moment.
        this.configurationTask = new SocketTask(config.accounts, ((CsdsTask) this.csdsTask).csdsUrl);
        ((Event) this.configurationTask).callback = new ConnectionCallback(stateMachine, SocketTask.class.getSimpleName());
        this.variantTask0 = new VariantTask(config.accounts, 0);
        ((Event) this.variantTask0).callback = new ConnectionCallback(stateMachine, VariantTask.class.getSimpleName());
        this.taskRunner = new ConcurrentTaskRunner();
        ((Event) this.taskRunner).callback = new ConnectionCallback(stateMachine, ConcurrentTaskRunner.class.getSimpleName());
        // The lists hold the same task instances, so a task's state and callback are shared by
        // every flow it appears in; the connect order is CsdsTask, variantTask2, AmsConnectorTask,
        // the runner, then SocketTask.
        ArrayList connectList = new ArrayList();
        connectList.add(this.csdsTask);
        connectList.add(this.variantTask2);
        connectList.add(this.accountConfigTask);
        connectList.add(this.taskRunner);
        connectList.add(this.configurationTask);
        this.connectTasks = connectList;
        // The foreground list is the connect list without csdsTask and accountConfigTask, keeping
        // the same relative order.
        ArrayList foregroundList = new ArrayList();
        foregroundList.add(this.variantTask2);
        foregroundList.add(this.taskRunner);
        foregroundList.add(this.configurationTask);
        this.foregroundTasks = foregroundList;
        // Background order is the runner first, then csdsTask, the reverse of their order in the
        // connect list.
        ArrayList backgroundList = new ArrayList();
        backgroundList.add(this.taskRunner);
        backgroundList.add(this.csdsTask);
        this.backgroundTasks = backgroundList;
        // This single-entry list becomes the machine's stateList.
        ArrayList serviceList = new ArrayList();
        serviceList.add(this.variantTask0);
        this.serviceTasks = serviceList;
        // The aliases point at the same objects as the slots, so fullFlow, shortFlow and
        // secondaryTasks are the very lists stored in connectTasks, foregroundTasks and
        // backgroundTasks.
        this.taskChain = this.taskRunner;
        this.fullFlowFirstTask = this.lptagTask;
        this.fullFlowSecondTask = this.variantTask1;
        this.fullFlowThirdTask = this.siteSettingsTask;
        this.shortFlowFirstTask = this.loadOrIdpTask;
        this.shortFlowSecondTask = this.idpTask;
        this.fullFlowLastTask = this.variantTask3;
        this.fullFlow = connectList;
        this.shortFlow = foregroundList;
        this.secondaryTasks = backgroundList;
    }
}
