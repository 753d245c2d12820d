package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.InsuranceProductDetails;

public class RequestFuneralInsuranceWorkFlowStatusUpdate extends RequestObject implements Serializable {

	@SerializedName("ApplicationDetails")
	private ApplicationDetails ApplicationDetails = null;
	@SerializedName("Banking")
	private Banking Banking = null;
	@SerializedName("Offer")
	private Offer Offer = null;
	/**
	 * Relations and Beneficiary share the MemberRelationsDetails list type. The JSON key and the
	 * flags on each entry are what tell the two lists apart.
	 */
	@SerializedName("Relations")
	private Relations Relations = null;
	@SerializedName("Beneficiary")
	private Beneficiary Beneficiary = null;

	/**
	 * Status-only form. Banking, Offer, Relations and Beneficiary stay null, so only
	 * ApplicationDetails and the inherited extended data are sent.
	 */
	public RequestFuneralInsuranceWorkFlowStatusUpdate(List<ExtendedPropertie> extendedData, ApplicationDetails applicationDetails) {
		super(extendedData);
		ApplicationDetails = applicationDetails;
	}

	/**
	 * Full form, carrying every section. The argument order differs from the field order, so
	 * callers must pass the arguments by position as listed here.
	 */
	public RequestFuneralInsuranceWorkFlowStatusUpdate(List<ExtendedPropertie> extendedData, Banking banking,
			Offer offer, Relations relations, Beneficiary beneficiary, ApplicationDetails applicationDetails) {
		super(extendedData);
		Banking = banking;
		Offer = offer;
		Relations = relations;
		Beneficiary = beneficiary;
		ApplicationDetails = applicationDetails;
	}


	/**
	 * Get ApplicationDetails
	 * @return ApplicationDetails
	 */
	public ApplicationDetails getApplicationDetails() {
		return ApplicationDetails;
	}

	/**
	 * Get Banking
	 * @return Banking
	 */
	public Banking getBanking() {
		return Banking;
	}

	/**
	 * Get Beneficiary
	 * @return Beneficiary
	 */
	public Beneficiary getBeneficiary() {
		return Beneficiary;
	}

	/**
	 * Get Offer
	 * @return Offer
	 */
	public Offer getOffer() {
		return Offer;
	}

	/**
	 * Get Relations
	 * @return Relations
	 */
	public Relations getRelations() {
		return Relations;
	}

	/**
	 * Set ApplicationDetails
	 * @param ApplicationDetails the ApplicationDetails
	 */
	public void setApplicationDetails( ApplicationDetails ApplicationDetails) {
		this.ApplicationDetails = ApplicationDetails;
	}

	/**
	 * Set Banking
	 * @param Banking the Banking
	 */
	public void setBanking( Banking Banking) {
		this.Banking = Banking;
	}

	/**
	 * Set Beneficiary
	 * @param Beneficiary the Beneficiary
	 */
	public void setBeneficiary( Beneficiary Beneficiary) {
		this.Beneficiary = Beneficiary;
	}

	/**
	 * Set Offer
	 * @param Offer the Offer
	 */
	public void setOffer( Offer Offer) {
		this.Offer = Offer;
	}

	/**
	 * Set Relations
	 * @param Relations the Relations
	 */
	public void setRelations( Relations Relations) {
		this.Relations = Relations;
	}

	/**
	 * Bank account block nested inside Banking. Every value is a String, so codes and account
	 * numbers keep any leading zeros.
	 */
	public static class BankDetails implements Serializable {

		@SerializedName("AccountHolder")
		private String AccountHolder = null;
		@SerializedName("AccountNumber")
		private String AccountNumber = null;
		@SerializedName("AccountType")
		private String AccountType = null;
		@SerializedName("BankCode")
		private String BankCode = null;
		@SerializedName("BranchCode")
		private String BranchCode = null;
		/**
		 * SequenceId is not taken by the constructor. It stays null, and is left out of the JSON,
		 * unless setSequenceId is called.
		 */
		@SerializedName("SequenceId")
		private String SequenceId = null;
		@SerializedName("Type")
		private String Type = null;


		/**
		 * Argument order differs from the field order, with type first and bankCode last. Swapping
		 * branchCode and bankCode still compiles, because both are Strings.
		 */
		public BankDetails(String type, String accountHolder, String accountNumber,
				String accountType, String branchCode, String bankCode) {
			Type = type;
			AccountHolder = accountHolder;
			AccountNumber = accountNumber;
			AccountType = accountType;
			BranchCode = branchCode;
			BankCode = bankCode;
		}


		/**
		 * Get AccountHolder
		 * @return AccountHolder
		 */
		public String getAccountHolder() {
			return AccountHolder;
		}

		/**
		 * Get AccountNumber
		 * @return AccountNumber
		 */
		public String getAccountNumber() {
			return AccountNumber;
		}

		/**
		 * Get AccountType
		 * @return AccountType
		 */
		public String getAccountType() {
			return AccountType;
		}

		/**
		 * Get BankCode
		 * @return BankCode
		 */
		public String getBankCode() {
			return BankCode;
		}

		/**
		 * Get BranchCode
		 * @return BranchCode
		 */
		public String getBranchCode() {
			return BranchCode;
		}

		/**
		 * Get SequenceId
		 * @return SequenceId
		 */
		public String getSequenceId() {
			return SequenceId;
		}

		/**
		 * Get Type
		 * @return Type
		 */
		public String getType() {
			return Type;
		}

		/**
		 * Set AccountHolder
		 * @param AccountHolder the AccountHolder
		 */
		public void setAccountHolder( String AccountHolder) {
			this.AccountHolder = AccountHolder;
		}

		/**
		 * Set AccountNumber
		 * @param AccountNumber the AccountNumber
		 */
		public void setAccountNumber( String AccountNumber) {
			this.AccountNumber = AccountNumber;
		}

		/**
		 * Set AccountType
		 * @param AccountType the AccountType
		 */
		public void setAccountType( String AccountType) {
			this.AccountType = AccountType;
		}

		/**
		 * Set BankCode
		 * @param BankCode the BankCode
		 */
		public void setBankCode( String BankCode) {
			this.BankCode = BankCode;
		}

		/**
		 * Set BranchCode
		 * @param BranchCode the BranchCode
		 */
		public void setBranchCode( String BranchCode) {
			this.BranchCode = BranchCode;
		}

		/**
		 * Set SequenceId
		 * @param SequenceId the SequenceId
		 */
		public void setSequenceId( String SequenceId) {
			this.SequenceId = SequenceId;
		}

		/**
		 * Set Type
		 * @param Type the Type
		 */
		public void setType( String Type) {
			this.Type = Type;
		}

	}
	/**
	 * Shares its JSON keys with RequestFuneralWorkflowUpdate. Here they are nested under
	 * "ApplicationDetails", while there they sit at the top level.
	 */
	public static class ApplicationDetails implements Serializable {

		@SerializedName("ApplicationId")
		private String ApplicationId = null;
		@SerializedName("ApplicationStatus")
		private String ApplicationStatus = null;
		@SerializedName("Branch")
		private String Branch = null;
		@SerializedName("Channel")
		private String Channel = null;
		@SerializedName("Company")
		private String Company = null;
		@SerializedName("ExternalReference")
		private String ExternalReference = null;
		@SerializedName("OriginationBranch")
		private String OriginationBranch = null;
		@SerializedName("WorkflowStatus")
		private String WorkflowStatus = null;

		/**
		 * Eight String arguments in an order unlike the fields. The compiler cannot catch a
		 * misordered call.
		 */
		public ApplicationDetails(String externalReference, String channel, String company,
				String applicationStatus, String applicationId, String workflowStatus,
				String originationBranch, String branch) {
			ExternalReference = externalReference;
			Channel = channel;
			Company = company;
			ApplicationStatus = applicationStatus;
			ApplicationId = applicationId;
			WorkflowStatus = workflowStatus;
			OriginationBranch = originationBranch;
			Branch = branch;
		}


		/**
		 * Get ApplicationId
		 * @return ApplicationId
		 */
		public String getApplicationId() {
			return ApplicationId;
		}

		/**
		 * Get ApplicationStatus
		 * @return ApplicationStatus
		 */
		public String getApplicationStatus() {
			return ApplicationStatus;
		}

		/**
		 * Get Branch
		 * @return Branch
		 */
		public String getBranch() {
			return Branch;
		}

		/**
		 * Get Channel
		 * @return Channel
		 */
		public String getChannel() {
			return Channel;
		}

		/**
		 * Get Company
		 * @return Company
		 */
		public String getCompany() {
			return Company;
		}

		/**
		 * Get ExternalReference
		 * @return ExternalReference
		 */
		public String getExternalReference() {
			return ExternalReference;
		}

		/**
		 * Get OriginationBranch
		 * @return OriginationBranch
		 */
		public String getOriginationBranch() {
			return OriginationBranch;
		}

		/**
		 * Get WorkflowStatus
		 * @return WorkflowStatus
		 */
		public String getWorkflowStatus() {
			return WorkflowStatus;
		}

		/**
		 * Set ApplicationId
		 * @param ApplicationId the ApplicationId
		 */
		public void setApplicationId( String ApplicationId) {
			this.ApplicationId = ApplicationId;
		}

		/**
		 * Set ApplicationStatus
		 * @param ApplicationStatus the ApplicationStatus
		 */
		public void setApplicationStatus( String ApplicationStatus) {
			this.ApplicationStatus = ApplicationStatus;
		}

		/**
		 * Set Branch
		 * @param Branch the Branch
		 */
		public void setBranch( String Branch) {
			this.Branch = Branch;
		}

		/**
		 * Set Channel
		 * @param Channel the Channel
		 */
		public void setChannel( String Channel) {
			this.Channel = Channel;
		}

		/**
		 * Set Company
		 * @param Company the Company
		 */
		public void setCompany( String Company) {
			this.Company = Company;
		}

		/**
		 * Set ExternalReference
		 * @param ExternalReference the ExternalReference
		 */
		public void setExternalReference( String ExternalReference) {
			this.ExternalReference = ExternalReference;
		}

		/**
		 * Set OriginationBranch
		 * @param OriginationBranch the OriginationBranch
		 */
		public void setOriginationBranch( String OriginationBranch) {
			this.OriginationBranch = OriginationBranch;
		}

		/**
		 * Set WorkflowStatus
		 * @param WorkflowStatus the WorkflowStatus
		 */
		public void setWorkflowStatus( String WorkflowStatus) {
			this.WorkflowStatus = WorkflowStatus;
		}

	}

	/**
	 * Groups the employment details and the bank details under the "Banking" key.
	 */
	public static class Banking implements Serializable {

		@SerializedName("BankDetails")
		private BankDetails BankDetails = null;
		@SerializedName("EmploymentDetails")
		private EmploymentDetails EmploymentDetails = null;


		/**
		 * Employment details come first and bank details second, the reverse of the field order.
		 */
		public Banking(EmploymentDetails employmentDetails, BankDetails bankDetails) {
			EmploymentDetails = employmentDetails;
			BankDetails = bankDetails;
		}


		/**
		 * Get BankDetails
		 * @return BankDetails
		 */
		public BankDetails getBankDetails() {
			return BankDetails;
		}

		/**
		 * Get EmploymentDetails
		 * @return EmploymentDetails
		 */
		public EmploymentDetails getEmploymentDetails() {
			return EmploymentDetails;
		}

		/**
		 * Set BankDetails
		 * @param BankDetails the BankDetails
		 */
		public void setBankDetails( BankDetails BankDetails) {
			this.BankDetails = BankDetails;
		}

		/**
		 * Set EmploymentDetails
		 * @param EmploymentDetails the EmploymentDetails
		 */
		public void setEmploymentDetails( EmploymentDetails EmploymentDetails) {
			this.EmploymentDetails = EmploymentDetails;
		}

	}

	/**
	 * Commencement date is sent as a preformatted String. No date parsing happens here.
	 */
	public static class EmploymentDetails implements Serializable {

		@SerializedName("CommencementDate")
		private String CommencementDate = null;
		/**
		 * This is a primitive int, so it is never omitted. An unset value is sent as 0.
		 */
		@SerializedName("SalaryDepositDay")
		private int SalaryDepositDay;


		public EmploymentDetails(String commencementDate, int salaryDepositDay) {
			CommencementDate = commencementDate;
			SalaryDepositDay = salaryDepositDay;
		}


		/**
		 * Get CommencementDate
		 * @return CommencementDate
		 */
		public String getCommencementDate() {
			return CommencementDate;
		}

		/**
		 * Get SalaryDepositDay
		 * @return SalaryDepositDay
		 */
		public int getSalaryDepositDay() {
			return SalaryDepositDay;
		}

		/**
		 * Set CommencementDate
		 * @param CommencementDate the CommencementDate
		 */
		public void setCommencementDate( String CommencementDate) {
			this.CommencementDate = CommencementDate;
		}

		/**
		 * Set SalaryDepositDay
		 * @param SalaryDepositDay the SalaryDepositDay
		 */
		public void setSalaryDepositDay( int SalaryDepositDay) {
			this.SalaryDepositDay = SalaryDepositDay;
		}

	}

	/**
	 * Wraps the offered products in a list under the "Offers" key. The list is stored as given,
	 * not copied.
	 */
	public static class Offer implements Serializable {

		@SerializedName("Offers")
		private List<InsuranceProductDetails> Offers = null;

		public Offer(List<InsuranceProductDetails> offers) {
			Offers = offers;
		}


		/**
		 * Get Offers
		 * @return Offers
		 */
		public List<InsuranceProductDetails> getOffers() {
			return Offers;
		}

		/**
		 * Set Offers
		 * @param Offers the Offers
		 */
		public void setOffers( List<InsuranceProductDetails> Offers) {
			this.Offers = Offers;
		}

	}

	/**
	 * Holds the member relations under the "Relations" key. The element type matches the one used
	 * by Beneficiary.
	 */
	public static class Relations implements Serializable {

		@SerializedName("MemberRelationsDetails")
		private List<MemberRelationsDetails> MemberRelationsDetails = null;

		public Relations(List<MemberRelationsDetails> memberRelationsDetails) {
			MemberRelationsDetails = memberRelationsDetails;
		}


		/**
		 * Get MemberRelationsDetails
		 * @return MemberRelationsDetails
		 */
		public List<MemberRelationsDetails> getMemberRelationsDetails() {
			return MemberRelationsDetails;
		}

		/**
		 * Set MemberRelationsDetails
		 * @param MemberRelationsDetails the MemberRelationsDetails
		 */
		public void setMemberRelationsDetails( List<MemberRelationsDetails> MemberRelationsDetails) {
			this.MemberRelationsDetails = MemberRelationsDetails;
		}

	}

	/**
	 * Uses the same inner key "MemberRelationsDetails" as Relations, but sits under the outer
	 * "Beneficiary" key.
	 */
	public static class Beneficiary implements Serializable {

		@SerializedName("MemberRelationsDetails")
		private List<MemberRelationsDetails> MemberRelationsDetails = null;

		public Beneficiary(List<MemberRelationsDetails> memberRelationsDetails) {
			MemberRelationsDetails = memberRelationsDetails;
		}


		/**
		 * Get MemberRelationsDetails
		 * @return MemberRelationsDetails
		 */
		public List<MemberRelationsDetails> getMemberRelationsDetails() {
			return MemberRelationsDetails;
		}

		/**
		 * Set MemberRelationsDetails
		 * @param MemberRelationsDetails the MemberRelationsDetails
		 */
		public void setMemberRelationsDetails( List<MemberRelationsDetails> MemberRelationsDetails) {
			this.MemberRelationsDetails = MemberRelationsDetails;
		}

	}

	/**
	 * Contact entry for one member. It holds a single email address and any number of phone
	 * numbers.
	 */
	public static class Contacts implements Serializable {

		@SerializedName("EmailAddress")
		private String EmailAddress = null;
		@SerializedName("PhoneNumbers")
		private List<PhoneNumbers> PhoneNumbers = null;

		public Contacts(String emailAddress, List<PhoneNumbers> phoneNumbers) {
			EmailAddress = emailAddress;
			PhoneNumbers = phoneNumbers;
		}


		/**
		 * Get EmailAddress
		 * @return EmailAddress
		 */
		public String getEmailAddress() {
			return EmailAddress;
		}

		/**
		 * Get PhoneNumbers
		 * @return PhoneNumbers
		 */
		public List<PhoneNumbers> getPhoneNumbers() {
			return PhoneNumbers;
		}

		/**
		 * Set EmailAddress
		 * @param EmailAddress the EmailAddress
		 */
		public void setEmailAddress( String EmailAddress) {
			this.EmailAddress = EmailAddress;
		}

		/**
		 * Set PhoneNumbers
		 * @param PhoneNumbers the PhoneNumbers
		 */
		public void setPhoneNumbers( List<PhoneNumbers> PhoneNumbers) {
			this.PhoneNumbers = PhoneNumbers;
		}

	}

	/**
	 * One person in a relations or beneficiary list. The boolean and int fields are primitives, so
	 * they are always serialised, defaulting to false and 0.
	 */
	public static class MemberRelationsDetails implements Serializable {

		@SerializedName("Beneficiary")
		private boolean Beneficiary;
		@SerializedName("Birthdate")
		private String Birthdate = null;
		/**
		 * Contacts is a list, so a member may carry several contact entries.
		 */
		@SerializedName("Contacts")
		private List<Contacts> Contacts = null;
		/**
		 * Birthdate and DTBirthdate are separate fields. Both are sent exactly as the caller
		 * supplied them.
		 */
		@SerializedName("DTBirthdate")
		private String DTBirthdate = null;
		@SerializedName("FirstName")
		private String FirstName = null;
		@SerializedName("Gender")
		private String Gender = null;
		@SerializedName("IdNumber")
		private String IdNumber = null;
		@SerializedName("IdType")
		private String IdType = null;
		@SerializedName("Initials")
		private String Initials = null;
		@SerializedName("Member")
		private boolean Member;
		@SerializedName("MembershipType")
		private String MembershipType = null;
		@SerializedName("ProductCode")
		private String ProductCode = null;
		/**
		 * This sequence id is an int. The SequenceId in BankDetails is a String.
		 */
		@SerializedName("RelationSequenceId")
		private int RelationSequenceId;
		@SerializedName("RelationType")
		private String RelationType = null;
		@SerializedName("SecondName")
		private String SecondName = null;
		@SerializedName("Surname")
		private String Surname = null;
		@SerializedName("Title")
		private String Title = null;


		/**
		 * Seventeen positional arguments, of which many are Strings and two are booleans (member,
		 * then beneficiary). Reordering them compiles silently and produces wrong data.
		 */
		public MemberRelationsDetails(String dtBirthdate, List<Contacts> contacts, boolean member,
				boolean beneficiary, String productCode, String membershipType,
				String idNumber, String idType, String gender, String birthdate,
				String initials, String title, String secondName, String firstName,
				String surname, String relationType, int relationSequenceId) {
			DTBirthdate = dtBirthdate;
			Contacts = contacts;
			Member = member;
			Beneficiary = beneficiary;
			ProductCode = productCode;
			MembershipType = membershipType;
			IdNumber = idNumber;
			IdType = idType;
			Gender = gender;
			Birthdate = birthdate;
			Initials = initials;
			Title = title;
			SecondName = secondName;
			FirstName = firstName;
			Surname = surname;
			RelationType = relationType;
			RelationSequenceId = relationSequenceId;
		}


		/**
		 * Get Beneficiary
		 * @return Beneficiary
		 */
		public boolean getBeneficiary() {
			return Beneficiary;
		}

		/**
		 * Get Birthdate
		 * @return Birthdate
		 */
		public String getBirthdate() {
			return Birthdate;
		}

		/**
		 * Get Contacts
		 * @return Contacts
		 */
		public List<Contacts> getContacts() {
			return Contacts;
		}

		/**
		 * Get DTBirthdate
		 * @return DTBirthdate
		 */
		public String getDTBirthdate() {
			return DTBirthdate;
		}

		/**
		 * Get FirstName
		 * @return FirstName
		 */
		public String getFirstName() {
			return FirstName;
		}

		/**
		 * Get Gender
		 * @return Gender
		 */
		public String getGender() {
			return Gender;
		}

		/**
		 * Get IdNumber
		 * @return IdNumber
		 */
		public String getIdNumber() {
			return IdNumber;
		}

		/**
		 * Get IdType
		 * @return IdType
		 */
		public String getIdType() {
			return IdType;
		}

		/**
		 * Get Initials
		 * @return Initials
		 */
		public String getInitials() {
			return Initials;
		}

		/**
		 * Get Member
		 * @return Member
		 */
		public boolean getMember() {
			return Member;
		}

		/**
		 * Get MembershipType
		 * @return MembershipType
		 */
		public String getMembershipType() {
			return MembershipType;
		}

		/**
		 * Get ProductCode
		 * @return ProductCode
		 */
		public String getProductCode() {
			return ProductCode;
		}

		/**
		 * Get RelationSequenceId
		 * @return RelationSequenceId
		 */
		public int getRelationSequenceId() {
			return RelationSequenceId;
		}

		/**
		 * Get RelationType
		 * @return RelationType
		 */
		public String getRelationType() {
			return RelationType;
		}

		/**
		 * Get SecondName
		 * @return SecondName
		 */
		public String getSecondName() {
			return SecondName;
		}

		/**
		 * Get Surname
		 * @return Surname
		 */
		public String getSurname() {
			return Surname;
		}

		/**
		 * Get Title
		 * @return Title
		 */
		public String getTitle() {
			return Title;
		}

		/**
		 * Set Beneficiary
		 * @param Beneficiary the Beneficiary
		 */
		public void setBeneficiary( boolean Beneficiary) {
			this.Beneficiary = Beneficiary;
		}

		/**
		 * Set Birthdate
		 * @param Birthdate the Birthdate
		 */
		public void setBirthdate( String Birthdate) {
			this.Birthdate = Birthdate;
		}

		/**
		 * Set Contacts
		 * @param Contacts the Contacts
		 */
		public void setContacts( List<Contacts> Contacts) {
			this.Contacts = Contacts;
		}

		/**
		 * Set DTBirthdate
		 * @param DTBirthdate the DTBirthdate
		 */
		public void setDTBirthdate( String DTBirthdate) {
			this.DTBirthdate = DTBirthdate;
		}

		/**
		 * Set FirstName
		 * @param FirstName the FirstName
		 */
		public void setFirstName( String FirstName) {
			this.FirstName = FirstName;
		}

		/**
		 * Set Gender
		 * @param Gender the Gender
		 */
		public void setGender( String Gender) {
			this.Gender = Gender;
		}

		/**
		 * Set IdNumber
		 * @param IdNumber the IdNumber
		 */
		public void setIdNumber( String IdNumber) {
			this.IdNumber = IdNumber;
		}

		/**
		 * Set IdType
		 * @param IdType the IdType
		 */
		public void setIdType( String IdType) {
			this.IdType = IdType;
		}

		/**
		 * Set Initials
		 * @param Initials the Initials
		 */
		public void setInitials( String Initials) {
			this.Initials = Initials;
		}

		/**
		 * Set Member
		 * @param Member the Member
		 */
		public void setMember( boolean Member) {
			this.Member = Member;
		}

		/**
		 * Set MembershipType
		 * @param MembershipType the MembershipType
		 */
		public void setMembershipType( String MembershipType) {
			this.MembershipType = MembershipType;
		}

		/**
		 * Set ProductCode
		 * @param ProductCode the ProductCode
		 */
		public void setProductCode( String ProductCode) {
			this.ProductCode = ProductCode;
		}

		/**
		 * Set RelationSequenceId
		 * @param RelationSequenceId the RelationSequenceId
		 */
		public void setRelationSequenceId( int RelationSequenceId) {
			this.RelationSequenceId = RelationSequenceId;
		}

		/**
		 * Set RelationType
		 * @param RelationType the RelationType
		 */
		public void setRelationType( String RelationType) {
			this.RelationType = RelationType;
		}

		/**
		 * Set SecondName
		 * @param SecondName the SecondName
		 */
		public void setSecondName( String SecondName) {
			this.SecondName = SecondName;
		}

		/**
		 * Set Surname
		 * @param Surname the Surname
		 */
		public void setSurname( String Surname) {
			this.Surname = Surname;
		}

		/**
		 * Set Title
		 * @param Title the Title
		 */
		public void setTitle( String Title) {
			this.Title = Title;
		}

	}

	/**
	 * One phone number, split into its parts. Each part is a String, so leading zeros and a "+"
	 * sign are preserved.
	 */
	public static class PhoneNumbers implements Serializable {

		@SerializedName("AreaCode")
		private String AreaCode = null;
		@SerializedName("CountryCode")
		private String CountryCode = null;
		@SerializedName("Number")
		private String Number = null;
		@SerializedName("Type")
		private String Type = null;

		/**
		 * Number comes first here, even though the fields are declared with AreaCode first.
		 */
		public PhoneNumbers(String number, String areaCode, String countryCode, String type) {
			Number = number;
			AreaCode = areaCode;
			CountryCode = countryCode;
			Type = type;
		}


		/**
		 * Get AreaCode
		 * @return AreaCode
		 */
		public String getAreaCode() {
			return AreaCode;
		}

		/**
		 * Get CountryCode
		 * @return CountryCode
		 */
		public String getCountryCode() {
			return CountryCode;
		}

		/**
		 * Get Number
		 * @return Number
		 */
		public String getNumber() {
			return Number;
		}

		/**
		 * Get Type
		 * @return Type
		 */
		public String getType() {
			return Type;
		}

		/**
		 * Set AreaCode
		 * @param AreaCode the AreaCode
		 */
		public void setAreaCode( String AreaCode) {
			this.AreaCode = AreaCode;
		}

		/**
		 * Set CountryCode
		 * @param CountryCode the CountryCode
		 */
		public void setCountryCode( String CountryCode) {
			this.CountryCode = CountryCode;
		}

		/**
		 * Set Number
		 * @param Number the Number
		 */
		public void setNumber( String Number) {
			this.Number = Number;
		}

		/**
		 * Set Type
		 * @param Type the Type
		 */
		public void setType( String Type) {
			this.Type = Type;
		}

	}
}
