-- Stand-in for the customer care's desk (the product's server can't be had): the app writes in a care conversation
-- to the care's own address, 0 at the care's domain (ConversationId.toJid: a 7_ conversation is Jid.forCcare("0")),
-- unless the care side wrote first and the conversation took its writer's address. Here the care side is one user of
-- that domain, the agent the option care_desk_agent names: what is written to the desk goes on to the agent, from its
-- writer, as a message to the agent (or kept for the agent while it is offline).

local st = require "util.stanza";
local jid_split = require "util.jid".split;

local agent = module:get_option_string("care_desk_agent");

module:hook("message/bare", function(event)
	local stanza = event.stanza;
	if agent and jid_split(stanza.attr.to) == "0" then
		local forwarded = st.clone(stanza);
		forwarded.attr.to = agent;
		module:send(forwarded);
		return true;
	end
end, 1);
