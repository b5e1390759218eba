-- Stand-in for the chat server's group creation (the product's server can't be had): answers the app's
-- create-group request (namespace novum:group:creation, the app's CreateGroupIq) on the chat's domain.
-- The group is a room of the rooms' service (prosody's own MUC component, named by the option
-- group_creation_rooms) with its name, the creator as owner and each user id of the request a member
-- (users known by id live at xmpp.<domain>, as the app's ConversationId.toJid addresses them). The answer
-- is the one the app's parser reads (CreateGroupIqProvider, MucRoom.onCreated): a result from the rooms'
-- service (the room's domain) holding <create-group conversation-id='1_a_b'>room</create-group>, the room's
-- node as text ("1" a b, as ConversationId.toJid builds a group's node from its id).
-- Each created group is written as one line of JSON to the file the option group_creation_log names.

local st = require "util.stanza";
local hex = require "util.hex";
local random = require "util.random";
local json = require "util.json";
local jid_bare = require "util.jid".bare;

local rooms_host = module:get_option_string("group_creation_rooms", "groups." .. module.host);
local users_host = "xmpp." .. module.host;
local log_file = module:get_option_string("group_creation_log");

module:hook("iq-set/host/novum:group:creation:create-group", function(event)
	local origin, stanza = event.origin, event.stanza;
	local request = stanza.tags[1];
	local rooms = prosody.hosts[rooms_host] and prosody.hosts[rooms_host].modules.muc;
	if not rooms then
		origin.send(st.error_reply(stanza, "cancel", "service-unavailable", "UnknownError"));
		return true;
	end
	local a, b = hex.to(random.bytes(4)), hex.to(random.bytes(4));
	local conversation_id = "1_" .. a .. "_" .. b;
	local node = "1" .. a .. b;
	local room = rooms.create_room(node .. "@" .. rooms_host);
	room:set_name(request.attr.subject);
	room:set_persistent(true);
	room:set_members_only(true);
	local owner = jid_bare(stanza.attr.from);
	room:set_affiliation(true, owner, "owner");
	local members = {};
	for user in request:childtags("user") do
		local member = user.attr["user-id"] .. "@" .. users_host;
		room:set_affiliation(true, member, "member");
		table.insert(members, user.attr["user-id"]);
	end
	module:log("info", "group %s (%s) created by %s for %d members", conversation_id, node, owner, #members);
	if log_file then
		local log = io.open(log_file, "a");
		log:write(json.encode({ conversationId = conversation_id; jid = node .. "@" .. rooms_host; name = request.attr.subject;
			groupType = request.attr["group-type"]; owner = owner; members = members; timestamp = os.time() * 1000 }), "\n");
		log:close();
	end
	local reply = st.reply(stanza);
	reply.attr.from = rooms_host;
	origin.send(reply:tag("create-group", { xmlns = "novum:group:creation", ["conversation-id"] = conversation_id }):text(node));
	return true;
end);
