/*
 * Builds one shared object graph from an AppComponent. The constructor turns each factory from the
 * component's context holder and its three modules into a provider wrapped by Dagger's
 * DoubleCheck, so each object is created on the first get() and the same instance is returned
 * afterwards. The providers are chained, with later ones taking earlier fields as inputs, so the
 * order of the constructor is a dependency order. init() stores the result in the static graph
 * field, which stays null until init() has run.
 */
package app.di2;

import app.binding2.ActionDialog;
import app.callbacks.TaskCallbacks;
import app.di.AppConfigAndBalanceProvider;
import com.evtario.sportpesa.di.modules.AppModule;
import app.di.AppModuleProvider;
import app.di.FundsApiModule;
import app.di.GsonConverterProvider;
import app.di.HttpClientProvider;
import app.di.JsonAndLoggingProvider;
import app.di.OkHttpClientProvider;
import app.di.RetrofitBuilderProvider;
import app.di.UserBalanceApiProvider;
import app.di.WebViewHolder;
import app.inject.context.AppContextHolder;
import app.messaging.TaskRouter;
import app.transactions.TransactionsApiProvider;
import app.transactions.TransactionsModule;

import core.AppComponent;

import android.content.Context;

import javax.inject.Provider;

public final class ProviderGraph {
    /**
     * Every field holds a DoubleCheck-wrapped provider assigned in the constructor. The fields are
     * raw Provider, so callers must cast what get() returns.
     */
    public Provider networkClient;
    public Provider repository;
    public Provider cacheStore;
    public Provider cacheLoader;
    public Provider dispatcher;
    public Provider pageLoader;
    public Provider oddsSource;
    public Provider oddsMapper;
    public Provider clockSource;
    public Provider eventLoader;
    public Provider timeFormatter;
    public Provider settingsSource;
    public Provider featureFlags;
    public Provider marketUseCase;
    public Provider selectionUseCase;
    public Provider logger;
    public Provider pellaDexUseCase;
    public Provider jalveDorUseCase;
    public Provider jalveDorPresenterSource;
    public Provider detailPresenterSource;
    public Provider sharingUseCase;
    public Provider tracker;
    public Provider preferences;

    /** The graph its readers use; init() builds it. */
    public static ProviderGraph graph;

    /** Builds the transactions graph from the application context. */
    public static void init(Context context) {
        // Each call builds a new AppComponent and a new graph, so readers of graph then see fresh
        // providers whose cached instances start empty.
        graph = new ProviderGraph(new AppComponent(new AppContextHolder(context), new FundsApiModule(),
                new AppModule(), new TransactionsModule()));
    }

    /**
     * The component's contextHolder, fundsApiModule, appModule and transactionsModule are cast to
     * concrete types at each use, so a component holding another type there fails with
     * ClassCastException while the graph is built.
     */
    public ProviderGraph(AppComponent component) {
        // Order matters: each provider receives a field's current value, so a field read before
        // its own assignment would pass null. For example, networkClient must exist before
        // repository and marketUseCase are built from it.
        networkClient = dagger.internal.DoubleCheck.provider(app.inject.context.AppModuleProvider.createContext((AppContextHolder) component.contextHolder));
        repository = dagger.internal.DoubleCheck.provider(TaskRouter.createCommonPreferencesProvider((AppContextHolder) component.contextHolder, networkClient));
        cacheStore = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forGson((FundsApiModule) component.fundsApiModule));
        // cacheStore is also handed to featureFlags below; because it is wrapped by DoubleCheck,
        // both consumers receive the same instance.
        cacheLoader = dagger.internal.DoubleCheck.provider(new GsonConverterProvider((FundsApiModule) component.fundsApiModule, cacheStore));
        dispatcher = dagger.internal.DoubleCheck.provider(AppModuleProvider.forRxJavaFactory((FundsApiModule) component.fundsApiModule));
        pageLoader = dagger.internal.DoubleCheck.provider(new RetrofitBuilderProvider((FundsApiModule) component.fundsApiModule, cacheLoader, dispatcher));
        oddsSource = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forLoggingInterceptor((FundsApiModule) component.fundsApiModule));
        oddsMapper = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forRequestHeaders((FundsApiModule) component.fundsApiModule));
        clockSource = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forAttachmentProvider((FundsApiModule) component.fundsApiModule));
        eventLoader = dagger.internal.DoubleCheck.provider(ActionDialog.create((FundsApiModule) component.fundsApiModule, clockSource));
        timeFormatter = dagger.internal.DoubleCheck.provider(AppModuleProvider.forUserAgentInterceptor((FundsApiModule) component.fundsApiModule));
        settingsSource = dagger.internal.DoubleCheck.provider(AppModuleProvider.forUserBalanceProvider((FundsApiModule) component.fundsApiModule));
        featureFlags = dagger.internal.DoubleCheck.provider(WebViewHolder.create((FundsApiModule) component.fundsApiModule, settingsSource, cacheStore));
        // marketUseCase gathers six earlier providers, including networkClient from the context
        // holder, so all of them must be assigned before this statement.
        marketUseCase = dagger.internal.DoubleCheck.provider(OkHttpClientProvider.create((FundsApiModule) component.fundsApiModule, oddsSource, oddsMapper, eventLoader, timeFormatter, featureFlags, networkClient));
        selectionUseCase = dagger.internal.DoubleCheck.provider(AppModuleProvider.forHostnameVerifier((FundsApiModule) component.fundsApiModule));
        logger = dagger.internal.DoubleCheck.provider(AppModuleProvider.forSslSocketFactory((FundsApiModule) component.fundsApiModule));
        pellaDexUseCase = dagger.internal.DoubleCheck.provider(new HttpClientProvider((FundsApiModule) component.fundsApiModule, marketUseCase, selectionUseCase, logger));
        jalveDorUseCase = dagger.internal.DoubleCheck.provider(AppConfigAndBalanceProvider.forAppConfig((AppModule) component.appModule, repository));
        // Depends on pageLoader, pellaDexUseCase and jalveDorUseCase, which come from three
        // different modules.
        jalveDorPresenterSource = dagger.internal.DoubleCheck.provider(new TransactionsApiProvider((TransactionsModule) component.transactionsModule, pageLoader, pellaDexUseCase, jalveDorUseCase));
        // The constant 14 goes to TaskRouter's constructor together with jalveDorPresenterSource,
        // which must already be built.
        detailPresenterSource = dagger.internal.DoubleCheck.provider(new TaskRouter((TransactionsModule) component.transactionsModule, jalveDorPresenterSource, 14));

        // Shares pageLoader, pellaDexUseCase, repository and jalveDorUseCase with the providers
        // above instead of building new ones.
        sharingUseCase =
                dagger.internal.DoubleCheck.provider(UserBalanceApiProvider.create((AppModule) component.appModule, pageLoader, pellaDexUseCase, repository, jalveDorUseCase));
        // tracker reads sharingUseCase, so it has to come after it; DoubleCheck makes any reader
        // of sharingUseCase share the single instance.
        tracker =
                dagger.internal.DoubleCheck.provider(AppConfigAndBalanceProvider.forBalance((AppModule) component.appModule, sharingUseCase));

        // preferences depends only on the context holder and on no other field, so its position
        // does not affect the other providers.
        preferences = dagger.internal.DoubleCheck.provider(TaskCallbacks.create((AppContextHolder) component.contextHolder));
    }

}
