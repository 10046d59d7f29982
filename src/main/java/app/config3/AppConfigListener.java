/*
 * ErrorView contract plus one callback that receives an AppConfigResponse.
 */
package app.config3;

import app.errors.ErrorView;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

public interface AppConfigListener extends ErrorView {
    void setAppConfig(AppConfigResponse _appConfig);
}
