/*
 * Holds one contest's details and the current user's standing as a mutable record. One constructor
 * fills every field, and paired getters and setters then read or change them. Every value except
 * the participation flag and the winners list is kept as a raw string, so dates, times, points,
 * positions and counts are not parsed or checked here and callers must convert them. The two
 * referral values are fixed at construction and have no setters.
 */
package com.taltelix.android.models;

import java.util.List;

/**
 * The class and all of its methods are final, so the accessors cannot be overridden and always act
 * as plain field reads and writes.
 */
public final class ContestResultsModel {

	private  String id;
	private  String name;
	private String message;
	private  String status;
	private  String contestType;
	private  String startDate;
	private  String endDate;
	private  String startTime;
	private  String endTime;
	private  String currentStatus;
	private  String countryName;
	private  String dateofResult;
	private  String description;
	private  String startDatetime;
	private  String endDatetime;
	/**
	 * Boxed rather than primitive, so it can hold null as well as true and false; unboxing a null
	 * into a boolean throws NullPointerException.
	 */
	private Boolean participated_status;
	/**
	 * Points, position and participant count stay strings, so a value like "12" must be parsed by
	 * the caller, and that parse fails if the source sends something non-numeric.
	 */
	private  String currentPoints;
	private  String currentPosition;
	private  String totalParticipants;
	/**
	 * Final and without setters, so the referral link and code keep whatever the constructor
	 * received for the object's whole life.
	 */
	private final String referral_url;
	private final String referral_code;

	/**
	 * Holds the list reference that was passed in, not a copy.
	 */
	private List<ContestWinners> contestWinners;

	/**
	 * Callers must pass the arguments in this order. Most of them are Strings, so two swapped
	 * arguments still compile. Nothing is validated, so nulls are stored as given.
	 */
	public ContestResultsModel(String id, String name, String message, String status, String contestType, String startDate, String endDate, String startTime, String endTime, String currentStatus, String countryName, String dateofResult, String description, String startDatetime, String endDatetime, Boolean participated_status, String currentPoints, String currentPosition, String totalParticipants, String referral_url, String referral_code, List<ContestWinners> contestWinners) {
		this.id = id;
		this.name = name;
		this.message = message;
		this.status = status;
		this.contestType = contestType;
		this.startDate = startDate;
		this.endDate = endDate;
		this.startTime = startTime;
		this.endTime = endTime;
		this.currentStatus = currentStatus;
		this.countryName = countryName;
		this.dateofResult = dateofResult;
		this.description = description;
		this.startDatetime = startDatetime;
		this.endDatetime = endDatetime;
		this.participated_status = participated_status;
		this.currentPoints = currentPoints;
		this.currentPosition = currentPosition;
		this.totalParticipants = totalParticipants;
		this.referral_url = referral_url;
		this.referral_code = referral_code;
		this.contestWinners = contestWinners;
	}

	public final String getId() {
		return this.id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getName() {
		return this.name;
	}


	public final void setName(String name) {
		this.name = name;
	}



	public final String getStatus() {
		return this.status;
	}


	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getContestType() {
		return this.contestType;
	}


	public final void setContestType(String contestType) {
		this.contestType = contestType;
	}

	public final String getStartDate() {
		return this.startDate;
	}


	public final void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public final String getEndDate() {
		return this.endDate;
	}


	public final void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public final String getStartTime() {
		return this.startTime;
	}


	public final void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public final String getEndTime() {
		return this.endTime;
	}


	public final void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public final String getCurrentStatus() {
		return this.currentStatus;
	}


	public final void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public final String getCountryName() {
		return this.countryName;
	}


	public final void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public final String getDateofResult() {
		return this.dateofResult;
	}


	public final void setDateofResult(String dateofResult) {
		this.dateofResult = dateofResult;
	}

	public final String getDescription() {
		return this.description;
	}


	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getStartDatetime() {
		return this.startDatetime;
	}


	public final void setStartDatetime(String startDatetime) {
		this.startDatetime = startDatetime;
	}

	public final String getEndDatetime() {
		return this.endDatetime;
	}


	public final void setEndDatetime(String endDatetime) {
		this.endDatetime = endDatetime;
	}

	/**
	 * Returns the boxed flag unchanged, including null when no participation state was supplied.
	 */
	public final Boolean getParticipated_status() {
		return this.participated_status;
	}


	public final void setParticipated_status(Boolean participated_status) {
		this.participated_status = participated_status;
	}


	public final String getCurrentPoints() {
		return currentPoints;
	}

	public final void setCurrentPoints(String currentPoints) {
		this.currentPoints = currentPoints;
	}

	public final String getCurrentPosition() {
		return currentPosition;
	}

	public final void setCurrentPosition(String currentPosition) {
		this.currentPosition = currentPosition;
	}

	public final String getTotalParticipants() {
		return totalParticipants;
	}

	public final void setTotalParticipants(String totalParticipants) {
		this.totalParticipants = totalParticipants;
	}

	public final String getReferral_url() {
		return referral_url;
	}

	public final String getReferral_code() {
		return referral_code;
	}


	public final String getMessage() {
		return this.message;
	}


	public final void setMessage(String message) {
		this.message = message;
	}


	/**
	 * Returns the stored list itself, so adding or removing winners through it changes this model;
	 * it is null if null was stored.
	 */
	public final List<ContestWinners> getContestWinners() {
		return contestWinners;
	}

	public final void setContestWinners(List<ContestWinners> contestWinners) {
		this.contestWinners = contestWinners;
	}


}
