-- Stand-in for the VoIP server's phones' domain (the product's server can't be had): the app places a call to
-- a number's address there, a bare address (WebRtcVoipClient.placeCall: <number>@msisdn.voip.example), and the
-- server hands the call's signalling (a tangle IQ) to the number's phone. Here a number's phone is a user of
-- this host: each tangle IQ set to the user's bare address goes to the user's signed-in sessions, which answer
-- it themselves. With none (a number nobody uses, or a phone that is off) nothing takes it, and prosody answers
-- service-unavailable, as for any request to an address that nothing serves.

local jid_split = require "util.jid".split;

module:hook("iq-set/bare/urn:xmpp:tangle:1:tangle", function(event)
	local node = jid_split(event.stanza.attr.to);
	local user = prosody.hosts[module.host].sessions[node];
	if not (user and next(user.sessions)) then
		return;
	end
	for _, session in pairs(user.sessions) do
		session.send(event.stanza);
	end
	return true;
end);
