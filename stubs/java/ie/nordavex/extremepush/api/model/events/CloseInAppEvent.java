// Stand-in for the push SDK's bus event posted when an in-app message closes (the SDK is not served).
package ie.nordavex.extremepush.api.model.events;

public class CloseInAppEvent {
}
