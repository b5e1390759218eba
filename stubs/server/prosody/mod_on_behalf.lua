-- Stand-in for the chat server's messages in a user's name (the product's server can't be had): what a user's balance
-- transfer leaves in the chat (a sent balance, a request for it, its denial) the API writes as a message from the
-- user to the other user, and as the user's own copy of it, which it sends from the user's own address, signed in
-- under the resource the option on_behalf_resource names (ChatServer.sendToOwnClients). Such a copy goes, as it is,
-- to the user's other signed-in clients and no further: the user's app takes a message from its own address as its
-- own, in its conversation with the addressee, so the message shows in both users' chats.

local resource = module:get_option_string("on_behalf_resource");

module:hook("pre-message/bare", function(event)
	local origin, stanza = event.origin, event.stanza;
	if resource and origin.resource == resource then
		local user = prosody.bare_sessions[origin.username .. "@" .. origin.host];
		for _, session in pairs(user and user.sessions or {}) do
			if session ~= origin then
				session.send(stanza);
			end
		end
		return true;
	end
end);
