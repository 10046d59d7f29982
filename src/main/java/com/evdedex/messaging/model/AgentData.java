package com.evdedex.messaging.model;

/** The agent of the conversation, as handed to the host's chat view callbacks (header, agent info). */
public class AgentData {
}
