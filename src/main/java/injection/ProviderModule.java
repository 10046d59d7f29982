/*
 * Builds the dependency graph for networking, authentication and context-based services from the
 * modules held by the binding, wrapping each factory in ProviderFactory.create and keeping the
 * result in a field. Providers are created in dependency order, so each one passed into a later
 * factory must already be assigned; moving a line above the providers it takes would hand that
 * factory a null. Every access to binding.module is cast to FundsApiModule, binding.context to
 * AppContextHolder, binding.authModule to AuthModule and binding.config to AppModule.
 */
package injection;

import app.auth.di.AuthModule;
import app.auth.di.AuthUserApiProvider;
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
import app.di.WebViewHolder;
import app.inject.context.AppContextHolder;
import app.messaging.TaskRouter;

import jalvedor.JalveDorErrorBinding;

import scope.ProviderFactory;

import javax.inject.Provider;

public final class ProviderModule {
  
    

    public Provider apiProvider;
    public Provider sessionRepositoryProvider;
    public Provider repositoryProvider;
    public Provider configProvider;
    public Provider loggerProvider;
    public Provider cacheProvider;
    public Provider tokenProvider;
    public Provider httpClientProvider;
    public Provider storageProvider;
    public Provider preferencesProvider;
    public Provider dispatcherProvider;
    public Provider dialogProvider;
    public Provider conversationProvider;
    public Provider messageProvider;
    public Provider eventProvider;
    public Provider notificationProvider;
    public Provider localeProvider;
    public Provider chatProvider;
    public Provider chatServiceProvider;
    public Provider analyticsProvider;
    public Provider formatterProvider;
    public Provider eventHandlerProvider;
    public Provider clockProvider;
 

    public ProviderModule(JalveDorErrorBinding binding) {
       
        // Also kept in a local because the next factory takes it directly.
        Provider apiEndpoint = ProviderFactory.create(JsonAndLoggingProvider.forGson((FundsApiModule) binding.module));
        this.apiProvider = apiEndpoint;

        this.repositoryProvider = ProviderFactory.create(new GsonConverterProvider((FundsApiModule) binding.module, apiEndpoint));

        this.configProvider = ProviderFactory.create(AppModuleProvider.forRxJavaFactory((FundsApiModule) binding.module));
        // Needs repositoryProvider and configProvider, so it must come after both.
        this.sessionRepositoryProvider = ProviderFactory.create(new RetrofitBuilderProvider(
                (FundsApiModule) binding.module,
                repositoryProvider,
                configProvider
        ));

        this.loggerProvider = ProviderFactory.create(JsonAndLoggingProvider.forLoggingInterceptor((FundsApiModule) binding.module));
        this.cacheProvider = ProviderFactory.create(JsonAndLoggingProvider.forRequestHeaders((FundsApiModule) binding.module));
        this.tokenProvider = ProviderFactory.create(JsonAndLoggingProvider.forAttachmentProvider((FundsApiModule) binding.module));
        // Takes tokenProvider, created on the line above.
        this.httpClientProvider = ProviderFactory.create(ActionDialog.forHttpClient((FundsApiModule) binding.module, tokenProvider));

        this.storageProvider = ProviderFactory.create(AppModuleProvider.forUserAgentInterceptor((FundsApiModule) binding.module));
        this.preferencesProvider = ProviderFactory.create(AppModuleProvider.forUserBalanceProvider((FundsApiModule) binding.module));
        // Depends on preferencesProvider and apiProvider, both assigned earlier.
        this.dispatcherProvider = ProviderFactory.create(WebViewHolder.create((FundsApiModule) binding.module, 
            preferencesProvider,
        apiProvider));

        // Built from the context holder alone; reused by the conversation, locale and eventHandler
        // providers below.
        this.dialogProvider = ProviderFactory.create(app.inject.context.AppModuleProvider.createContext((AppContextHolder) binding.context));

        // Takes six earlier providers, so it must follow all of them.
        this.conversationProvider = ProviderFactory.create(OkHttpClientProvider.create((FundsApiModule) binding.module, loggerProvider, cacheProvider, httpClientProvider, storageProvider, dispatcherProvider, dialogProvider));
        
        this.messageProvider = ProviderFactory.create(AppModuleProvider.forHostnameVerifier((FundsApiModule) binding.module));
        this.eventProvider = ProviderFactory.create(AppModuleProvider.forSslSocketFactory((FundsApiModule) binding.module));

         // Combines conversationProvider with messageProvider and eventProvider.
         this.notificationProvider = ProviderFactory.create(new HttpClientProvider((FundsApiModule) binding.module,conversationProvider,messageProvider,eventProvider));
       
        this.localeProvider = ProviderFactory.create(TaskRouter.createCommonPreferencesProvider((AppContextHolder) binding.context, dialogProvider));

         // Takes localeProvider, which in turn depends on dialogProvider.
         this.formatterProvider = ProviderFactory.create(AppConfigAndBalanceProvider.forAppConfig((AppModule) binding.config, localeProvider));
        // Uses sessionRepositoryProvider, notificationProvider and formatterProvider, joining the
        // network chain with the app config chain.
        this.chatProvider = ProviderFactory.create(new AuthUserApiProvider((AuthModule) binding.authModule, 
        sessionRepositoryProvider,
        notificationProvider,
        formatterProvider));
        
        // Wraps chatProvider with the auth module.
        this.chatServiceProvider = ProviderFactory.create(TaskRouter.createAuthRepositoryProvider((AuthModule) binding.authModule, chatProvider));
// This and the last two depend only on the context holder, plus dialogProvider for this one, so
// their order among themselves does not matter.
this.eventHandlerProvider = ProviderFactory.create(new ActionDialog((AppContextHolder) binding.context, dialogProvider, 2));
        this.analyticsProvider = ProviderFactory.create( app.inject.context.AppModuleProvider.createDefault((AppContextHolder) binding.context));
        this.clockProvider = ProviderFactory.create(TaskCallbacks.create((AppContextHolder) binding.context));
    }

  
    }
