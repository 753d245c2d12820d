package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the bank's stokvel (Bravitia) services, which can't be had: a customer joins a
 * stokvel by its 11-character account number (private/JoinBravitia), and from then on the stokvel
 * is one of the customer's products (type 23), which the dashboard shows. A stokvel's executive
 * manages its members (the side menu's Bravitia members): the active members, the people invited
 * and those who asked to join are listed (private/BravitiaMembersActiveList, ...InvitedList,
 * ...RequestedList); the executive invites people by name and mobile number
 * (private/BravitiaInviteMember), approves or declines a request (private/BravitiaMemberApprove,
 * private/BravitiaMemberDecline) and removes an active or invited member
 * (private/BravitiaMembersActiveDelete, private/BravitiaMembersInvitedRemove). The stokvels, their
 * executives and members are kept here.
 */
public class Stokvel {

    /** A stokvel's member, invitee or applicant, known by their mobile number. */
    public static class Member {
        public final String firstName;
        public final String surname;
        public final String mobileNumber;

        Member(String firstName, String surname, String mobileNumber) {
            this.firstName = firstName;
            this.surname = surname;
            this.mobileNumber = mobileNumber;
        }
    }

    /** A stokvel: its account, name, savings, members (customer ids) and executives (customer ids). */
    public static class Group {
        public final String accountNumber;
        public final String name;
        public final long balanceCents;
        public final Set<String> members = ConcurrentHashMap.newKeySet();
        public final Set<String> executives = ConcurrentHashMap.newKeySet();
        /** The active members, the people invited and those who asked to join, as the app lists them. */
        public final List<Member> active = new CopyOnWriteArrayList<>();
        public final List<Member> invited = new CopyOnWriteArrayList<>();
        public final List<Member> requested = new CopyOnWriteArrayList<>();

        Group(String accountNumber, String name, long balanceCents) {
            this.accountNumber = accountNumber;
            this.name = name;
            this.balanceCents = balanceCents;
        }
    }

    final BankServer server;
    /** The stokvels customers may join or manage, by account number. */
    public final Map<String, Group> groups = new LinkedHashMap<>();

    Stokvel(BankServer server) {
        this.server = server;
        Group savers = new Group("40012345678", "Soweto Savers", 1845000);
        savers.active.add(new Member("Nomsa", "Dube", "0712223333"));
        groups.put(savers.accountNumber, savers);
        // demo's family stokvel, which demo runs
        BankState.Customer demo = server.state.findCustomer("demo");
        Group family = new Group("ST0045678", "Family Bravitia", 640000);
        family.members.add(demo.customerId);
        family.executives.add(demo.customerId);
        family.active.add(new Member("Alex", "Mokoena", demo.cellphone));
        family.active.add(new Member("Thandi", "Mokoena", "0831112222"));
        family.invited.add(new Member("Sipho", "Ndlovu", "0845556666"));
        family.requested.add(new Member("Lerato", "Khumalo", "0729998888"));
        family.requested.add(new Member("Bongani", "Zulu", "0763334444"));
        groups.put(family.accountNumber, family);
        for (BankState.Account account : demo.accounts) {
            if (family.accountNumber.equals(account.number)) {
                account.with(rights(family, demo));
            }
        }
        server.register("private/JoinBravitia", this::join);
        server.register("private/BravitiaMembersActiveList", call -> list(group(call, false).active));
        server.register("private/BravitiaMembersInvitedList", call -> list(group(call, true).invited));
        server.register("private/BravitiaMembersRequestedList", call -> list(group(call, true).requested));
        server.register("private/BravitiaInviteMember", this::invite);
        server.register("private/BravitiaMemberApprove", call -> {
            Group group = group(call, true);
            return move(call, group.requested, group.active, "Request approved", "%s is now a member of " + group.name + ".");
        });
        server.register("private/BravitiaMemberDecline", call -> move(call, group(call, true).requested, null,
                "Request declined", "%s's request to join was declined."));
        server.register("private/BravitiaMembersActiveDelete", this::removeActive);
        server.register("private/BravitiaMembersInvitedRemove", call -> move(call, group(call, true).invited, null,
                "Invitation removed", "%s's invitation was removed."));
    }

    /**
     * The product flags the app reads for what the customer may see and do with the stokvel's
     * members: every member sees the active members; an executive also the invited and the
     * requests, and may invite, approve, decline and remove.
     */
    static String[] rights(Group group, BankState.Customer customer) {
        String executive = String.valueOf(group.executives.contains(customer.customerId));
        return new String[]{"ViewActiveMembers", "true", "ViewInvitedMembers", executive, "ViewMembersRequests", executive,
                "EligibleToInviteMember", executive, "EligibleToApproveMember", executive,
                "EligibleToDeclineMember", executive, "EligibleToRemoveMember", executive, "IsExecutive", executive};
    }

    JsonObject join(BankServer.Call call) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String number = BankServer.string(call.body, "AccountNumber");
        Group group = number == null ? null : groups.get(number.trim());
        if (group == null) {
            throw new BankServer.ServiceError("BRV0001", "There is no Bravitia with this account number.");
        }
        if (!group.members.add(customer.customerId)) {
            throw new BankServer.ServiceError("BRV0002", "You are already a member of this Bravitia.");
        }
        String[] names = customer.name.split(" ", 2);
        group.active.add(new Member(names[0], names.length > 1 ? names[1] : "", customer.cellphone));
        customer.accounts.add(new BankState.Account("B-" + group.accountNumber + "-" + customer.customerId, group.accountNumber,
                group.name, BankState.TYPE_BRAVITIA, group.balanceCents, group.balanceCents).with(
                "IsAccountActive", "true", "IsClosed", "false", "IsMember", "true", "BravitiaName", group.name).with(rights(group, customer)));
        call.refreshAccounts = true;
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        return result;
    }

    /** The stokvel the request names, which the customer is a member (or, to manage it, an executive) of. */
    Group group(BankServer.Call call, boolean manage) throws BankServer.ServiceError {
        BankState.Customer customer = call.privateSession().customer;
        String number = BankServer.string(call.body, "AccountNumber");
        Group group = number == null ? null : groups.get(number.trim());
        if (group == null || !group.members.contains(customer.customerId)) {
            throw new BankServer.ServiceError("BRV0003", "You are not a member of this Bravitia.");
        }
        if (manage && !group.executives.contains(customer.customerId)) {
            throw new BankServer.ServiceError("BRV0004", "Only the Bravitia's executives can manage its members.");
        }
        return group;
    }

    static JsonObject list(List<Member> members) {
        JsonArray list = new JsonArray();
        for (Member member : members) {
            JsonObject item = new JsonObject();
            item.addProperty("FirstName", member.firstName);
            item.addProperty("Surname", member.surname);
            item.addProperty("MobileNumber", member.mobileNumber);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Members", list);
        result.addProperty("TotalPages", 1);
        result.addProperty("TotalItems", members.size());
        return result;
    }

    /** Invites the people the request lists; none of them may be a member, invited or asking to join already. */
    JsonObject invite(BankServer.Call call) throws BankServer.ServiceError {
        Group group = group(call, true);
        List<Member> people = new ArrayList<>();
        JsonElement members = call.body.get("Members");
        for (JsonElement element : members != null && members.isJsonArray() ? members.getAsJsonArray() : new JsonArray()) {
            JsonObject person = element.getAsJsonObject();
            Member member = new Member(BankServer.string(person, "FirstName"), BankServer.string(person, "Surname"),
                    BankServer.string(person, "MobileNumber"));
            if (member.mobileNumber == null || find(group.active, member.mobileNumber) != null
                    || find(group.invited, member.mobileNumber) != null || find(group.requested, member.mobileNumber) != null) {
                throw new BankServer.ServiceError("BRV0005", "The number " + member.mobileNumber + " is already a member's or invited.");
            }
            people.add(member);
        }
        if (people.isEmpty()) {
            throw new BankServer.ServiceError("BRV0006", "Add the people to invite.");
        }
        group.invited.addAll(people);
        JsonObject result = done("Invitations sent", people.size() == 1 ? people.get(0).firstName + " " + people.get(0).surname
                + " has been invited to " + group.name + "." : people.size() + " people have been invited to " + group.name + ".");
        result.addProperty("ResultCode", 0);
        result.addProperty("Message", result.getAsJsonObject("ResultMessage").get("Message").getAsString());
        return result;
    }

    /** Removes an active member; one who is a customer here no longer holds the stokvel. */
    JsonObject removeActive(BankServer.Call call) throws BankServer.ServiceError {
        Group group = group(call, true);
        String number = BankServer.string(call.body, "MobileNumber");
        for (BankState.Customer customer : server.state.customers.values()) {
            if (number != null && number.equals(customer.cellphone) && group.members.remove(customer.customerId)) {
                group.executives.remove(customer.customerId);
                customer.accounts.removeIf(account -> account.type == BankState.TYPE_BRAVITIA && group.accountNumber.equals(account.number));
            }
        }
        return move(call, group.active, null, "Member removed", "%s is no longer a member of " + group.name + ".");
    }

    /** Takes the member with the request's mobile number from one list (into another, if given). */
    JsonObject move(BankServer.Call call, List<Member> from, List<Member> to, String title, String message) throws BankServer.ServiceError {
        Member member = find(from, BankServer.string(call.body, "MobileNumber"));
        if (member == null || !from.remove(member)) {
            throw new BankServer.ServiceError("BRV0007", "This person is not on the list any more.");
        }
        if (to != null) {
            to.add(member);
        }
        return done(title, String.format(message, member.firstName + " " + member.surname));
    }

    public static Member find(List<Member> members, String mobileNumber) {
        for (Member member : members) {
            if (member.mobileNumber != null && member.mobileNumber.equals(mobileNumber)) {
                return member;
            }
        }
        return null;
    }

    static JsonObject done(String title, String message) {
        JsonObject resultMessage = new JsonObject();
        resultMessage.addProperty("ResultStatus", 3);
        resultMessage.addProperty("Title", title);
        resultMessage.addProperty("Message", message);
        JsonObject result = new JsonObject();
        result.addProperty("Success", true);
        result.add("ResultMessage", resultMessage);
        return result;
    }
}
