/*
 * Supplies four bindings selected by providerId: a lenient, null-serialising Gson, an
 * HttpLoggingInterceptor at BODY level, a RequestHeaderProvider and an AttachmentDownloadProvider.
 * The Gson setup depends on RegionFlags.isCasino(). Every branch builds a new object per get, and
 * the module is only null-checked.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotDeserializer;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.MarketDeserializer;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadProvider;

import app.features.RegionFlags;

import headers.RequestHeaderProvider;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class JsonAndLoggingProvider implements Provider {
    public final FundsApiModule module;
    /**
     * 0 to 2 select the first three cases; 3 and any other value reach the attachment provider
     * default.
     */
    public final int providerId;

    public JsonAndLoggingProvider(FundsApiModule module, int i) {
        this.providerId = i;
        this.module = module;
    }

    public static JsonAndLoggingProvider forGson(FundsApiModule module) {
        return new JsonAndLoggingProvider(module, 0);
    }

    public static JsonAndLoggingProvider forLoggingInterceptor(FundsApiModule module) {
        return new JsonAndLoggingProvider(module, 1);
    }

    public static JsonAndLoggingProvider forRequestHeaders(FundsApiModule module) {
        return new JsonAndLoggingProvider(module, 2);
    }

    public static JsonAndLoggingProvider forAttachmentProvider(FundsApiModule module) {
        return new JsonAndLoggingProvider(module, 3);
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                 FundsApiModule fundsApiModule =  this.module;
                 Objects.requireNonNull(fundsApiModule);
                GsonBuilder builder;
                // Casino builds register no jackpot or market deserializers
                if (RegionFlags.isCasino()) {
                    builder = new GsonBuilder();
                    // Lenient parsing accepts input that strict Gson rejects, such as unquoted
                    // names or single-quoted strings.
                    builder.setLenient();
                    // Null fields are written as explicit JSON nulls rather than omitted from the
                    // output.
                    builder.serializeNulls();
                } else {
                    builder = new GsonBuilder();
                    builder.setLenient();
                    builder.serializeNulls();
                    // JackpotSummary and Market values are parsed by these custom deserializers
                    // instead of Gson's reflective adapter.
                    builder.registerTypeAdapter(
                            JackpotSummary.class,
                            new JackpotDeserializer());
                    builder.registerTypeAdapter(
                            Market.class,
                            new MarketDeserializer());
                }
                Gson gson = builder.create();
                return gson;
            case 1:
                 FundsApiModule fundsApiModule2 = this.module;
                 Objects.requireNonNull(fundsApiModule2);
                // BODY level logs request and response lines, headers and full bodies, for every
                // call through any client this interceptor is added to.
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                Objects.requireNonNull(httpLoggingInterceptor, "Cannot return null from a non-@Nullable @Provides method");
                return httpLoggingInterceptor;
            case 2:
                 FundsApiModule fundsApiModule4 = this.module;
                 Objects.requireNonNull(fundsApiModule4);
                return new RequestHeaderProvider();
            default:
                 FundsApiModule fundsApiModule3 = this.module;
                 Objects.requireNonNull(fundsApiModule3);
                return new AttachmentDownloadProvider();
        }
    }
}
