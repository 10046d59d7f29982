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

/**
 * Holds one provider per dependency, built once from the component's modules. Field names do not
 * match what each provider yields: each is named by its slot in the graph, so go by the factory
 * call that fills it.
 */
public final class ProviderGraph {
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

    /**
     * Order matters: every provider passed as an argument must already be assigned above its use,
     * or the dependent factory receives null. For example, cacheLoader reads cacheStore, and
     * pageLoader reads both cacheLoader and dispatcher.
     */
    /** The graph its readers use; init() builds it. */
    public static ProviderGraph graph;

    /** Builds the transactions graph from the application context. */
    public static void init(Context context) {
        graph = new ProviderGraph(new AppComponent(new AppContextHolder(context), new FundsApiModule(),
                new AppModule(), new TransactionsModule()));
    }

    public ProviderGraph(AppComponent component) {
        networkClient = ul.a_2.a(app.inject.context.AppModuleProvider.createContext((AppContextHolder) component.contextHolder));
        repository = ul.a_2.a(TaskRouter.createCommonPreferencesProvider((AppContextHolder) component.contextHolder, networkClient));
        cacheStore = ul.a_2.a(JsonAndLoggingProvider.forGson((FundsApiModule) component.fundsApiModule));
        cacheLoader = ul.a_2.a(new GsonConverterProvider((FundsApiModule) component.fundsApiModule, cacheStore));
        dispatcher = ul.a_2.a(AppModuleProvider.forRxJavaFactory((FundsApiModule) component.fundsApiModule));
        pageLoader = ul.a_2.a(new RetrofitBuilderProvider((FundsApiModule) component.fundsApiModule, cacheLoader, dispatcher));
        oddsSource = ul.a_2.a(JsonAndLoggingProvider.forLoggingInterceptor((FundsApiModule) component.fundsApiModule));
        oddsMapper = ul.a_2.a(JsonAndLoggingProvider.forRequestHeaders((FundsApiModule) component.fundsApiModule));
        clockSource = ul.a_2.a(JsonAndLoggingProvider.forAttachmentProvider((FundsApiModule) component.fundsApiModule));
        eventLoader = ul.a_2.a(ActionDialog.create((FundsApiModule) component.fundsApiModule, clockSource));
        timeFormatter = ul.a_2.a(AppModuleProvider.forUserAgentInterceptor((FundsApiModule) component.fundsApiModule));
        settingsSource = ul.a_2.a(AppModuleProvider.forUserBalanceProvider((FundsApiModule) component.fundsApiModule));
        featureFlags = ul.a_2.a(WebViewHolder.create((FundsApiModule) component.fundsApiModule, settingsSource, cacheStore));
        // Takes six earlier providers, so every one of them must already be assigned before this
        // line, networkClient included.
        marketUseCase = ul.a_2.a(OkHttpClientProvider.create((FundsApiModule) component.fundsApiModule, oddsSource, oddsMapper, eventLoader, timeFormatter, featureFlags, networkClient));
        selectionUseCase = ul.a_2.a(AppModuleProvider.forHostnameVerifier((FundsApiModule) component.fundsApiModule));
        logger = ul.a_2.a(AppModuleProvider.forSslSocketFactory((FundsApiModule) component.fundsApiModule));
        pellaDexUseCase = ul.a_2.a(new HttpClientProvider((FundsApiModule) component.fundsApiModule, marketUseCase, selectionUseCase, logger));
        jalveDorUseCase = ul.a_2.a(AppConfigAndBalanceProvider.forAppConfig((AppModule) component.appModule, repository));
        // Depends on pageLoader, pellaDexUseCase and jalveDorUseCase, which come from three
        // different modules.
        jalveDorPresenterSource = ul.a_2.a(new TransactionsApiProvider((TransactionsModule) component.transactionsModule, pageLoader, pellaDexUseCase, jalveDorUseCase));
        detailPresenterSource = ul.a_2.a(new TaskRouter((TransactionsModule) component.transactionsModule, jalveDorPresenterSource, 14));

        // Shares pageLoader, pellaDexUseCase, repository and jalveDorUseCase with the providers
        // above instead of building new ones.
        sharingUseCase =
                ul.a_2.a(UserBalanceApiProvider.create((AppModule) component.appModule, pageLoader, pellaDexUseCase, repository, jalveDorUseCase));
        tracker =
                ul.a_2.a(AppConfigAndBalanceProvider.forBalance((AppModule) component.appModule, sharingUseCase));

        preferences = ul.a_2.a(TaskCallbacks.create((AppContextHolder) component.contextHolder));
    }

}
