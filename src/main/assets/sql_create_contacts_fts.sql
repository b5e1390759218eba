CREATE VIRTUAL TABLE contacts_fts USING fts4(cid, content, content_t9);
