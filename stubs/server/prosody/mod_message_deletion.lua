-- Stand-in for the chat server's one-way message deletion (the product's server can't be had): the app asks,
-- with no address (so prosody takes it as the user's own request, iq/self), to delete messages of its
-- conversations for its user (DeleteMessagesIq: <conversations xmlns='novum:xmpp:msg-delete-one-way' id=…> with a
-- <conversation jid last-edition> of <message timestamp …/> each). Nothing here keeps the messages a user sent, so
-- the answer is the one the app's parser reads (ConversationsIq): a result holding the request's id and each
-- conversation with its new last-edition time (now), on which the app drops the messages it asked for.
-- Each deletion is written as one line of JSON (user, jid, timestamps) to the file the option
-- message_deletion_log names, so that the API's history forgets them for the user.

local st = require "util.stanza";
local json = require "util.json";
local jid_bare = require "util.jid".bare;
local now = require "util.time".now;

local log_file = module:get_option_string("message_deletion_log");

module:hook("iq-set/self/novum:xmpp:msg-delete-one-way:conversations", function(event)
	local origin, stanza = event.origin, event.stanza;
	local request = stanza.tags[1];
	local time = now();
	local edition = os.date("!%Y-%m-%dT%H:%M:%S", math.floor(time)) .. string.format(".%03dZ", math.floor(time * 1000) % 1000);
	local answer = st.reply(stanza):tag("conversations", { xmlns = request.attr.xmlns; id = request.attr.id });
	for conversation in request:childtags("conversation") do
		local timestamps = {};
		for message in conversation:childtags("message") do
			table.insert(timestamps, message.attr.timestamp);
		end
		if log_file and #timestamps > 0 then
			local log = io.open(log_file, "a");
			log:write(json.encode({ user = jid_bare(stanza.attr.from); jid = conversation.attr.jid; timestamps = timestamps }), "\n");
			log:close();
		end
		answer:tag("conversation", { jid = conversation.attr.jid; ["last-edition"] = edition }):up();
	end
	module:log("info", "%s deleted messages of %d conversations", stanza.attr.from, #request.tags);
	origin.send(answer);
	return true;
end);
