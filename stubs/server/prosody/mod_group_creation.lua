-- Stand-in for the chat server's group creation (the product's server can't be had): answers the app's
-- create-group request (namespace novum:group:creation, the app's CreateGroupIq) on the chat's domain.
-- The group is a room of the rooms' service (prosody's own MUC component, named by the option
-- group_creation_rooms) with its name, the creator as owner and each user id of the request a member
-- (users known by id live at xmpp.<domain>, as the app's ConversationId.toJid addresses them). The answer
-- is the one the app's parser reads (CreateGroupIqProvider, MucRoom.onCreated): a result from the rooms'
-- service (the room's domain) holding <create-group conversation-id='1_a_b'>room</create-group>, the room's
-- node as text ("1" a b, as ConversationId.toJid builds a group's node from its id).
-- Each created group is written as one line of JSON to the file the option group_creation_log names.
-- The chat server holds its groups at the users' host (ConversationId.toJid addresses a group by its id as
-- "1" a b @ xmpp.<domain>; MucRoom.onCreated takes the room's domain from the creation's answer), where prosody
-- can't hold rooms: the rooms stay on the rooms' service and answer at the users' host. What a client sends to a
-- room's node there goes to the room, and what a room sends to a user comes from the room's node there.
-- The room answers the session that wrote a group message with its receipt in place of the message's copy, and
-- gives its subject messages an id (see from_room), as the app reads them.

local st = require "util.stanza";
local hex = require "util.hex";
local random = require "util.random";
local json = require "util.json";
local jid_bare = require "util.jid".bare;
local jid_split = require "util.jid".split;
local jid_join = require "util.jid".join;
local filters = require "util.filters";
local new_id = require "util.id".medium;
local now = require "util.time".now;

local rooms_host = module:get_option_string("group_creation_rooms", "groups." .. module.host);
local users_host = module:get_option_string("group_creation_users", "xmpp." .. module.host);
local log_file = module:get_option_string("group_creation_log");

-- A group's member as its room tells it to a session, as the app reads a group's members (MucRoom: the room's
-- presences): present under its user's name with its affiliation, or gone once it has none.
local function member_presence(room, jid, affiliation, to)
	local gone = affiliation == "none" or affiliation == "outcast";
	return st.presence({ from = room.jid .. "/" .. jid_split(jid); to = to; type = gone and "unavailable" or nil })
		:tag("x", { xmlns = "http://jabber.org/protocol/muc#user" })
		:tag("item", { affiliation = affiliation; role = gone and "none" or "participant"; jid = jid }):up():up();
end

local function in_room(room, jid)
	for _, occupant in room:each_occupant() do
		if occupant.bare_jid == jid then
			return true;
		end
	end
	return false;
end

-- A session joins a room under its user's name, and hears the group's members who are not in the room as present.
local function join(room, full_jid)
	module:send(st.presence({ from = full_jid; to = room.jid .. "/" .. jid_split(full_jid) })
		:tag("x", { xmlns = "http://jabber.org/protocol/muc" }));
	for member, affiliation in room:each_affiliation() do
		if (affiliation == "owner" or affiliation == "member") and not in_room(room, member) then
			module:send(member_presence(room, member, affiliation, full_jid));
		end
	end
end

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
	-- The group's name is also its subject, which a member hears on joining and in the room's receipts.
	room:set_subject(room.jid, request.attr.subject);
	room:set_persistent(true);
	room:set_members_only(true);
	local owner = jid_bare(stanza.attr.from);
	room:set_affiliation(true, owner, "owner");
	-- The creating session is left out of the room (see presence/initial), even if it comes online only now.
	origin.rooms_created = origin.rooms_created or {};
	origin.rooms_created[room.jid] = true;
	local members = {};
	for user in request:childtags("user") do
		local member = user.attr["user-id"] .. "@" .. users_host;
		room:set_affiliation(true, member, "member");
		table.insert(members, user.attr["user-id"]);
	end
	module:log("info", "group %s (%s) created by %s for %d members", conversation_id, node, owner, #members);
	if log_file then
		local log = io.open(log_file, "a");
		log:write(json.encode({ conversationId = conversation_id; jid = node .. "@" .. users_host; name = request.attr.subject;
			groupType = request.attr["group-type"]; owner = owner; members = members; timestamp = os.time() * 1000 }), "\n");
		log:close();
	end
	local reply = st.reply(stanza);
	reply.attr.from = users_host;
	origin.send(reply:tag("create-group", { xmlns = "novum:group:creation", ["conversation-id"] = conversation_id }):text(node));
	return true;
end);

-- A member's leave (its unavailable presence to the room, as the app's leave sends it) takes the user out of the
-- group: its affiliation goes, so the room no longer lists it, it is no longer put in the room, and the group's log
-- says so ({"jid": the group, "left": the user id}, read by the API replacement's getGroups). The user hears its own
-- presence in the room with affiliation none, as the app reads a group left (MucRoom): from the room as it kicks an
-- occupant, or from here for a user who was not in the room.
local function leave(room, node, nick, stanza, origin)
	local user = jid_bare(stanza.attr.from);
	local occupant = room:get_occupant_jid(stanza.attr.from);
	room:set_affiliation(true, user, "none", "left the group");
	if not occupant then
		origin.send(st.presence({ from = node .. "@" .. users_host .. "/" .. (nick or jid_split(user)); to = stanza.attr.from; type = "unavailable" })
			:tag("x", { xmlns = "http://jabber.org/protocol/muc#user" })
			:tag("item", { affiliation = "none"; role = "none" }):up()
			:tag("status", { code = "110" }):up());
	end
	module:log("info", "%s left group %s", user, node);
	if log_file then
		local log = io.open(log_file, "a");
		log:write(json.encode({ jid = node .. "@" .. users_host; left = (jid_split(user)) }), "\n");
		log:close();
	end
end

-- On the users' host: a stanza to a room's node (a room of the rooms' service) goes to the room.
local function to_room(event)
	local stanza = event.stanza;
	local node, _, resource = jid_split(stanza.attr.to);
	local rooms = prosody.hosts[rooms_host] and prosody.hosts[rooms_host].modules.muc;
	local room = node and rooms and rooms.get_room_from_jid(node .. "@" .. rooms_host);
	if not room then
		return;
	end
	local affiliation = room:get_affiliation(jid_bare(stanza.attr.from));
	-- A session that goes offline (its presence is gone, or the session itself) also sends its rooms an unavailable
	-- presence: that one is no leave.
	local online = event.origin and event.origin.type == "c2s" and event.origin.presence and not event.origin.destroyed;
	if stanza.name == "presence" and stanza.attr.type == "unavailable" and online and (affiliation == "owner" or affiliation == "member") then
		leave(room, node, resource, stanza, event.origin);
		return true;
	end
	if stanza.name == "message" and (affiliation == "owner" or affiliation == "member") and not room:get_occupant_jid(stanza.attr.from) then
		join(room, stanza.attr.from);
	end
	if stanza.name == "message" and stanza.attr.type == "groupchat" and stanza.attr.id and stanza:get_child("body") then
		-- The session (full address) that wrote the message, by its id, kept with the room (one room for every host's
		-- instance of this module) until the room's copy for that session is its receipt.
		room.sent_by = room.sent_by or {};
		room.sent_by[stanza.attr.id] = stanza.attr.from;
	end
	stanza.attr.to = jid_join(node, rooms_host, resource);
	module:send(stanza, event.origin);
	-- The owner's change of the member list (Add participants: ElrefenMUC.inviteToRoom), once made, is told to those in
	-- the room as the member's presence.
	local admin = stanza.name == "iq" and stanza.attr.type == "set" and stanza:get_child("query", "http://jabber.org/protocol/muc#admin");
	for item in (admin and admin:childtags("item") or function() end) do
		local member = item.attr.jid and jid_bare(item.attr.jid);
		if member and (room:get_affiliation(member) or "none") == item.attr.affiliation and not in_room(room, member) then
			for _, occupant in room:each_occupant() do
				for session in occupant:each_session() do
					module:send(member_presence(room, member, item.attr.affiliation, session));
				end
			end
		end
	end
	return true;
end

-- The room's answer to the session that wrote a group message, in place of the message's copy (as the app reads
-- it, ElrefenXmpp): a groupchat message with no body, the group's name as subject and the server's stamp of the
-- message, <sent xmlns='http://elrefen.com/jabber' id='..' stamp='..'/>, under the message's id.
-- The server's stamp of a message, with microseconds, as the app's own timestamps.
local function stamp_now()
	local t = now();
	return os.date("!%Y-%m-%dT%H:%M:%S", math.floor(t)) .. string.format(".%06dZ", math.floor(t % 1 * 1000000));
end

local function receipt(room, node, stanza)
	local stamp = stamp_now();
	return st.message({ from = node .. "@" .. users_host; to = stanza.attr.to; type = "groupchat"; id = stanza.attr.id })
		:tag("subject"):text(room:get_name() or ""):up()
		:tag("sent", { xmlns = "http://elrefen.com/jabber"; id = stanza.attr.id; stamp = stamp }):up();
end

-- On every host: what a room sends to a user's session comes from the room's node at the users' host (a copy: a
-- room may send the same stanza to several users). The copy of a group message for the session that wrote it is
-- the room's receipt, and a subject the room sends has an id, as the app reads a subject (MucRoom.onSubject): the
-- one sent on joining (prosody's rooms stamp it with a delay) "set_subject_on_join".
local function from_room(stanza)
	local node, host, resource = jid_split(stanza.attr and stanza.attr.from);
	if node and host == rooms_host then
		local id = stanza.attr.id;
		if stanza.name == "message" and stanza.attr.type == "groupchat" then
			local room = prosody.hosts[rooms_host].modules.muc.get_room_from_jid(node .. "@" .. rooms_host);
			if id and room and room.sent_by and room.sent_by[id] == stanza.attr.to and stanza:get_child("body") then
				room.sent_by[id] = nil;
				return receipt(room, node, stanza);
			elseif not id and stanza:get_child("subject") and not stanza:get_child("body") then
				id = stanza:get_child("delay", "urn:xmpp:delay") and "set_subject_on_join" or new_id();
			end
		end
		stanza = st.clone(stanza);
		stanza.attr.from = jid_join(node, users_host, resource);
		stanza.attr.id = id;
	end
	return stanza;
end

-- On every host: a message the server hands on late (kept while its user had no client online, or a room's history)
-- bears the server's stamp of it with microseconds, as all the chat server's stamps (stamp_now), where prosody's
-- (<delay xmlns='urn:xmpp:delay' stamp>) has whole seconds, which the app can't compare with its messages' stamps
-- (DateTimeConverter.toMicros: a failed comparison ends the app's bus worker, and what the user then sends is lost).
local function stamped(stanza)
	local delay = stanza.name == "message" and stanza:get_child("delay", "urn:xmpp:delay");
	if delay and delay.attr.stamp and not delay.attr.stamp:find(".", 1, true) then
		delay.attr.stamp = delay.attr.stamp:gsub("Z$", ".000000Z");
	end
	return stanza;
end

module:hook("resource-bind", function(event)
	filters.add_filter(event.session, "stanzas/out", from_room);
	filters.add_filter(event.session, "stanzas/out", stamped);
end);

for _, kind in ipairs({ "message", "presence", "iq" }) do
	for _, to in ipairs({ "/bare", "/full" }) do
		if module.host == users_host then
			module:hook(kind .. to, to_room, 1000);
		end
	end
end

-- A group's members are in its room while they are online, as the app expects (it never asks to join a room it
-- knows, and hears its own presence in the room as joined: MucRoom): a session joins, under its user's name, each
-- room where its user is owner or member when it comes online, and a room it writes to. The creator's session is
-- left out of the rooms it created, also when its first presence comes after the creation (the app may create a group
-- while its login still runs: it is usable before Smack sends the login's presence): a join heard while the app's
-- creation is still at work ends the creation before the group's data is in (GroupCreationFlowSynchronizer.onRoomJoinFinished).
module:hook("presence/initial", function(event)
	local rooms = prosody.hosts[rooms_host] and prosody.hosts[rooms_host].modules.muc;
	local bare = jid_bare(event.origin.full_jid);
	for room in (rooms and rooms.each_room() or function() end) do
		local affiliation = room:get_affiliation(bare);
		local created = event.origin.rooms_created and event.origin.rooms_created[room.jid];
		if (affiliation == "owner" or affiliation == "member") and not created then
			join(room, event.origin.full_jid);
		end
	end
end);

-- On every host: a one-to-one message a client writes (not groupchat, with a body and an id) is acknowledged to the
-- session that wrote it once the server has it, as the app reads it (MessageDeliveryStatusPlugin: a one-to-one
-- receipt from the counterpart): a message from the recipient's address, under the message's id, with no body and
-- <sent xmlns='http://elrefen.com/jabber' id='..' stamp='..'/>, the server's stamp of the message. A message its
-- writer sends again under the same id (the app sends its recent messages again once it has signed in: ElrefenChatImpl's
-- LOGGED, ExpiredMessageCleaner) is acknowledged again and handed on once.
local written = {};
-- The id of the last message each user wrote to another (and the server handed on), by their bare addresses.
local last = {};
local function sent(event)
	local origin, stanza = event.origin, event.stanza;
	local kind = stanza.attr.type;
	if origin and origin.type == "c2s" and kind ~= "groupchat" and kind ~= "error" and stanza.attr.id and stanza:get_child("body") then
		origin.send(st.message({ from = jid_bare(stanza.attr.to); to = stanza.attr.from or origin.full_jid; type = kind; id = stanza.attr.id })
			:tag("sent", { xmlns = "http://elrefen.com/jabber"; id = stanza.attr.id; stamp = stamp_now() }):up());
		local key = jid_bare(origin.full_jid) .. " " .. stanza.attr.id;
		if written[key] then
			return true;
		end
		written[key] = true;
		last[jid_bare(origin.full_jid) .. " " .. jid_bare(stanza.attr.to)] = stanza.attr.id;
	end
end

module:hook("message/bare", sent, 500);
module:hook("message/full", sent, 500);

-- On every host: a client's receipt of what reached it, or of what its user read (MessageDeliveryStatusPlugin's
-- <delivered/> and <read/>, which name no message of the writer's: the app knows a message that came live by no id or
-- stamp of the server's) is handed on as the writer's app reads it: under the id of the last message the writer wrote
-- to the receipt's sender, with the server's stamp of the receipt, up to which each earlier one counts too
-- (ElrefenChatImpl: markDeliveredUpTo, markReadUpTo).
local function acknowledged(event)
	local origin, stanza = event.origin, event.stanza;
	local ack = stanza:get_child("delivered", "http://elrefen.com/jabber") or stanza:get_child("read", "http://elrefen.com/jabber");
	local id = ack and origin and origin.type == "c2s" and last[jid_bare(stanza.attr.to) .. " " .. jid_bare(origin.full_jid)];
	if id then
		ack.attr.id = id;
		ack.attr.stamp = stamp_now();
	end
end

module:hook("message/bare", acknowledged, 500);
module:hook("message/full", acknowledged, 500);
