/*
 * Builds a Retrofit GsonConverterFactory around the Gson that gsonProvider returns on every get,
 * so the factory parses with whatever settings that Gson binding applies.
 */
package app.di;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterProvider implements Provider {
     public final FundsApiModule module;
     public final Provider gsonProvider;

     public GsonConverterProvider(FundsApiModule module,
                                 Provider gsonProvider) {
         this.module = module;
         this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        FundsApiModule fundsApiModule = this.module;
        Gson gsonInstance = (Gson) gsonProvider.get();
        // The module is only null-checked and otherwise unused.
        Objects.requireNonNull(fundsApiModule);
        GsonConverterFactory create = GsonConverterFactory.create(gsonInstance);
        Objects.requireNonNull(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }
}
