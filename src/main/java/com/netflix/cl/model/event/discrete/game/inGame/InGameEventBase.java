/*
 * Base for discrete in-game events. The constructor registers an extra context type and keeps five
 * game and session values. toJSONObject then adds each of them under its own key to the JSON built
 * by DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete.game.inGame;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.ApplianceStrings;
import unnamed.BatchKeys;
import unnamed.ContextStrings;
import unnamed.GameStrings;

public abstract class InGameEventBase extends DiscreteEvent {
    private String gameApplianceContainerId;
    private String gameApplianceUuid;
    private Long gameId;
    private String gameplaySessionId;
    private Long monoTimeUs;

    public InGameEventBase(Long _gameId, String _gameplaySessionId, String _gameApplianceContainerId, Long _monoTimeUs, String _gameApplianceUuid) {
        // Every subclass instance carries this context type, since it is added before any field is
        // set.
        addContextType(ContextStrings.getString(11195));
        this.gameId = _gameId;
        this.gameplaySessionId = _gameplaySessionId;
        this.gameApplianceContainerId = _gameApplianceContainerId;
        this.monoTimeUs = _monoTimeUs;
        this.gameApplianceUuid = _gameApplianceUuid;
    }

    @Override // com.netflix.cl.model.event.discrete.DiscreteEvent
    public JSONObject toJSONObject() {
        // The parent's JSON comes first, so the five game entries are added on top of the common
        // event fields.
        JSONObject output = super.toJSONObject();
        ExtCLUtils.addObjectToJson(output, GameStrings.decode(57), this.gameId);
        ExtCLUtils.addStringToJson(output, GameStrings.lookup(6160), this.gameplaySessionId);
        ExtCLUtils.addStringToJson(output, BatchKeys.decode(11196), this.gameApplianceContainerId);
        ExtCLUtils.addObjectToJson(output, BatchKeys.resolve(11197), this.monoTimeUs);
        ExtCLUtils.addStringToJson(output, ApplianceStrings.lookup(11198), this.gameApplianceUuid);
        return output;
    }
}
