/*
 * An InAppMessage whose campaign metadata, message type and app data go straight to the superclass
 * constructor, while getAction always returns null.
 */
package app.inapp.rate;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

/** An {@link InAppMessage} implementation without {@link Action}. */
public final class NoActionInAppMessage extends InAppMessage {
  public NoActionInAppMessage(
      CampaignMetadata campaignMetadata,
      MessageType messageType,
      Map<String, String> appData) {
    super(campaignMetadata, messageType, appData);
  }

  /**
   * Code that reads the action must handle null for every instance of this class.
   */
  @Override
  public final Action getAction() {
    return null;
  }
}
